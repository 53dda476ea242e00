// The names ListEditor's other kinds read: option search (1, 2), a reading's number (5), tagged filters (8).
package unnamed;

import java.util.List;

/** A filter of the user library, known by its id (FilterSet.filters). */
final class Tagged {
    final String id;

    Tagged(String id) {
        this.id = id;
    }
}

/** An option that a search picks by its label, title, tags or slug. */
final class Option {
    final String label;
    final String title;
    final List<String> tags;
    final String slug;

    Option(String label, String title, List<String> tags, String slug) {
        this.label = label;
        this.title = title;
        this.tags = tags;
        this.slug = slug;
    }
}

/** A raw text read from an item (an episode or season label). */
final class Reading {
    final String raw;

    Reading(String raw) {
        this.raw = raw;
    }
}

/** A regular expression under the name ListEditor gives it. */
class RegexPattern extends RegexRule {
    RegexPattern(String pattern) {
        super(pattern, 0);
    }
}

/** A reading made plain: trimmed, lower case, without accents. */
final class Normalizers {
    static final RegexPattern pattern = new RegexPattern("\\p{M}+");

    static String normalize(String raw) {
        String text = java.text.Normalizer.normalize(raw.trim().toLowerCase(java.util.Locale.ROOT),
                java.text.Normalizer.Form.NFD);
        return pattern.replace(text, "");
    }
}

/** The number written after a key in a text ("ep" in "s01 ep 12" gives 12), 0 when there is none. */
final class Converters {
    static final RegexPattern pattern = new RegexPattern("\\d+");

    static Integer parse(String key, String text) {
        int at = text.indexOf(key.toLowerCase(java.util.Locale.ROOT));
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(pattern.regex.getPattern())
                .matcher(at < 0 ? "" : text.substring(at + key.length()));
        return m.find() ? Integer.valueOf(m.group()) : 0;
    }
}

/** The rules of the hub's row order (nothing beyond the default order yet). */
final class OrderRules {
}
