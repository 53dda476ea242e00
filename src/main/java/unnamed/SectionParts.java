package unnamed;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** The text patterns SectionBuilder normalizes with: accents, then anything not a letter or digit. */
final class TextPatterns {
    static final kotlin.text.Regex removePattern = new kotlin.text.Regex("\\p{M}+");
    static final kotlin.text.Regex spacePattern = new kotlin.text.Regex("[^\\p{L}\\p{N}]+");

    private TextPatterns() {
    }

    /** Lower case, no accents, one space between words, padded with a space at each end: « Dessins Animés » gives « dessins animes ». */
    static String normalized(String text) {
        String stripped = removePattern.replace(Normalizer.normalize(text.toLowerCase(Locale.ROOT), Normalizer.Form.NFD), "");
        return " " + spacePattern.replace(stripped, " ").trim() + " ";
    }
}

/** The caches' loaders: 20 a text's padded normal form, 21 a country's key (its normal form, trimmed). */
final class LruCacheFactory implements kotlin.jvm.functions.Function1 {
    final int kind;

    LruCacheFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        String normalized = TextPatterns.normalized(key == null ? "" : (String) key);
        return kind == 21 ? normalized.trim() : normalized;
    }
}

/** Country names that are no country (« inconnu », « n/a », ...). */
final class StopWords {
    static final Set<String> WORDS = Set.of("", "n a", "na", "none", "unknown", "inconnu", "inconnue", "autre", "autres",
            "other", "others", "various", "divers");

    private StopWords() {
    }

    static boolean isStopWord(String key) {
        return WORDS.contains(key);
    }
}

/** A group name's language and its subtitles' (« VOSTFR » gives fr subtitles), from GroupLanguageParser. */
final class GroupLanguage {
    final String language;
    final String subtitles;

    GroupLanguage(String language, String subtitles) {
        this.language = language;
        this.subtitles = subtitles;
    }
}

/** Reads a group name's language (LocaleParser's) and its subtitles' from the « VOST » marks. */
final class GroupLanguageParser {
    private GroupLanguageParser() {
    }

    static GroupLanguage parse(String groupName) {
        if (groupName == null) {
            return null;
        }
        String upper = groupName.toUpperCase(Locale.ROOT);
        String subtitles = upper.matches(".*\\bVOSTAR\\b.*|.*\\bST ?AR\\b.*") ? "ar"
                : upper.matches(".*\\bVOST(FR)?\\b.*") ? "fr" : null;
        LocaleTag tag = LocaleParser.detectLanguage(groupName);
        return tag == null ? null : new GroupLanguage(tag.code, subtitles);
    }
}

/** SectionBuilder's orders: 6 history pairs by group name, 7 last played first, 8 best rated first, 9 the biggest country first. */
final class SectionComparators implements java.util.Comparator<Object> {
    final int kind;

    SectionComparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 6:
                return String.valueOf(((NamedPair) a).second).compareTo(String.valueOf(((NamedPair) b).second));
            case 7:
                return Long.compare(played(b), played(a));
            case 8:
                return Double.compare(rating(b), rating(a));
            default:
                return Integer.compare(((List) ((Map.Entry) b).getValue()).size(), ((List) ((Map.Entry) a).getValue()).size());
        }
    }

    private static long played(Object o) {
        Long at = ((MediaItem) o).lastPlayedAt;
        return at == null ? 0L : at;
    }

    private static double rating(Object o) {
        ItemDetails d = ((MediaItem) o).details;
        return d == null || d.rating == null ? 0 : d.rating;
    }
}

/** Items in the order of their keys in a list (kind 27). */
final class ListComparator implements java.util.Comparator<Object> {
    final List keys;

    ListComparator(int kind, List keys) {
        this.keys = keys;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(keys.indexOf(((MediaItem) a).key), keys.indexOf(((MediaItem) b).key));
    }
}
