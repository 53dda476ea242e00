/*
 * Groups media items into ordered filter sections (recently played, animation, documentary,
 * awarded, top rated, one per country and a catch-all), each a FilterSection holding the matching
 * item ids. Classification rests on matchesAnyKeyword, which compares the text textCache yields
 * for a group name against static keyword lists, and on each item's details such as genres,
 * awards, rating and countries. The static caches are shared by every call; tokenCache is a
 * ConcurrentHashMap, so concurrent callers may build the same padded list and the first one stored
 * wins. sortKey, languagesFor and appendIfNotLast touch none of the caches.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SectionBuilder {
    /**
     * Group names and genres are both looked up here, so keyword and genre tests compare against
     * the same cached form.
     */
    public static final LruCache2 textCache = new LruCache2(20000, new LruCacheFactory(20));
    public static final ConcurrentHashMap<List<String>, List<String>> tokenCache = new ConcurrentHashMap<>();
    public static final List<String> animationKeywords = ListMaker.fromArray(new String[]{
            "animation", "anime", "animes", "dessin anime", "dessins animes", "cartoon", "cartoons", "kids", "enfants",
            "enfant", "jeunesse", "junior", "disney", "pixar", "family animation", "animacion", "animazione",
            "animasyon", "cocuk", "انمي", "أنمي", "كرتون", "كارتون", "اطفال", "أطفال", "رسوم متحركة"
    });
    public static final List<String> documentaryKeywords = ListMaker.fromArray(new String[]{
            "documentaire", "documentaires", "documentary", "documentaries", "docu", "docs", "documental",
            "documentario", "dokumentar", "belgesel", "وثائقي", "وثائقية"
    });
    public static final List<String> showKeywords = ListMaker.fromArray(new String[]{
            "spectacle", "spectacles", "stand up", "standup", "one man show", "one woman show", "humoriste",
            "humoristes", "comedy show", "comedy special", "stand up comedy", "theatre", "piece de theatre",
            "concert", "concerts", "en concert", "gala", "galas", "cabaret", "sketch", "sketchs", "sketches",
            "espectaculo", "espectaculos", "spettacolo", "spettacoli", "teatro", "konzert", "kabarett", "tiyatro",
            "konser", "gosteri", "مسرحية", "مسرحيات", "مسرح", "حفلة", "حفلات", "ستاند اب"
    });
    public static final List<String> awardKeywords = ListMaker.fromArray(new String[]{
            "oscar", "oscars", "cesar", "cesars", "palme d or", "golden globe", "golden globes", "bafta", "primes",
            "prime", "award", "awards", "award winning", "festival de cannes", "berlinale", "mostra"
    });
    /**
     * Maps a trimmed country name to its bucket key in buildSections; a null result sends the item
     * to the catch-all bucket.
     */
    public static final LruCache2 stopWordCache = new LruCache2(20000, new LruCacheFactory(21));

    // Newer years come first, each year just before its decade; "older" and anything else go last.
    public static final int sortKey(String key) {
        // Worked order: year:2021 gives -20210, year:2020 gives -20200, decade:2020 gives -20199
        // and year:2019 gives -20190. A non-numeric suffix makes parseInt throw
        // NumberFormatException.
        if (StringTests.startsWith(key, "year:", false)) {
            return -Integer.parseInt(StringOps.after(key, "year:")) * 10;
        }
        if (StringTests.startsWith(key, "decade:", false)) {
            return -Integer.parseInt(StringOps.after(key, "decade:")) * 10 + 1;
        }
        if (key.equals("older")) {
            return 1000000;
        }
        return 2000000;
    }

    // Keywords are normalized once and padded with spaces so that only whole words match.
    public static boolean matchesAnyKeyword(String groupName, List keywords) {
        String normalizedName = (String) textCache.get(groupName);
        List<String> padded = tokenCache.get(keywords);
        // On a miss each keyword gets the same lowercase, NFD, removePattern and spacePattern
        // steps that buildSections applies to awards text; a keyword the patterns leave alone,
        // such as kids, is stored as " kids ".
        if (padded == null) {
            ArrayList<String> built = new ArrayList<>(SizeHints.sizeOr(keywords, 10));
            for (String keyword : (Iterable<String>) keywords) {
                String lower = keyword.toLowerCase(Locale.ROOT);
                String decomposed = Normalizer.normalize(lower, Normalizer.Form.NFD);
                String stripped = TextPatterns.removePattern.replace(decomposed, "");
                built.add(" " + StringOps.trim(TextPatterns.spacePattern.replace(stripped, " ")).toString() + " ");
            }
            // putIfAbsent returns any list another thread stored first; that list is used and the
            // local build dropped, so all callers share one instance.
            padded = tokenCache.putIfAbsent(keywords, built);
            if (padded == null) {
                padded = built;
            }
        }
        for (String keyword : padded) {
            if (StringOps.contains(normalizedName, keyword, false)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAnimation(String groupName, List genres) {
        // Genres are consulted only when the name fails, and only values StringTests.same equates
        // with Animation or Animação count; an empty genre list leaves the name as the sole test.
        if (!matchesAnyKeyword(groupName, animationKeywords)) {
            for (String genre : (Iterable<String>) genres) {
                if (!StringTests.same(genre, "Animation") && !StringTests.same(genre, "Animação")) {
                    continue;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public static boolean isDocumentary(String groupName, List genres) {
        if (!matchesAnyKeyword(groupName, documentaryKeywords)) {
            for (String genre : (Iterable<String>) genres) {
                // Each genre goes through textCache like the group name and counts only if that
                // text starts with " document", leading space included.
                String normalizedGenre = (String) textCache.get(genre);
                if (StringTests.startsWith(normalizedGenre, " document", false)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Arabic-subtitled groups report "ar-sub" plus the spoken language.
    public static List languagesFor(String groupName, String language) {
        GroupLanguage parsed = GroupLanguageParser.parse(groupName);
        String override = null;
        // Only a two-character code is kept; anything else, null included, is treated as unknown.
        if (language == null || language.length() != 2) {
            language = null;
        }
        // With parsed language fr and subtitles ar: language en gives [ar-sub, en], while ar or an
        // unknown code gives [ar-sub, fr]. A parsed spoken language of ar skips this branch.
        if (parsed != null && Objects.equals(parsed.subtitles, "ar")) {
            String primary = parsed.language;
            if (!primary.equals("ar")) {
                if (language != null) {
                    if (!language.equals("ar")) {
                        override = language;
                    }
                    if (override != null) {
                        primary = override;
                    }
                }
                return ListMaker.fromArray(new String[]{"ar-sub", primary});
            }
        }
        if (parsed == null) {
            return ListMaker.single(language);
        }
        // Any other parse with subtitles defers to a known given code; otherwise the parsed
        // language is returned alone.
        if (parsed.subtitles != null && language != null) {
            return ListMaker.single(language);
        }
        return ListMaker.single(parsed.language);
    }

    public static ArrayList buildSections(ArrayList items) {
        // Sections are appended in fixed order: recent, animation, documentary, awarded, top,
        // countries, then others, each only when it holds at least one item.
        ArrayList sections = new ArrayList<>();
        // History is the deduplicated (key, groupName) pairs whose group name BlockList allows, in
        // SectionComparators(6) order; it feeds the recent section only when no item was played.
        ArrayList historyPairs = new ArrayList<>(SizeHints.sizeOr(items, 10));
        for (MediaItem item : (ArrayList<MediaItem>) items) {
            historyPairs.add(new NamedPair(item.key, item.groupName));
        }
        Iterable uniquePairs = (Iterable) ListOps.distinct(historyPairs);
        ArrayList filtered = new ArrayList<>();
        for (Object pair : uniquePairs) {
            if (BlockList.allows((String) ((NamedPair) pair).second)) {
                filtered.add(pair);
            }
        }
        List sortedHistory = ListOps.sortedWith(filtered, new SectionComparators(6));
        ArrayList sourceItems = new ArrayList<>();
        for (Object entry : items) {
            Long recent = ((MediaItem) entry).lastPlayedAt;
            // A null lastPlayedAt counts as 0, so only a positive timestamp marks an item as
            // played.
            if ((recent != null ? recent.longValue() : 0L) > 0L) {
                sourceItems.add(entry);
            }
        }
        List sortedRecentItems = ListOps.sortedWith(sourceItems, new SectionComparators(7));
        List recentIds;
        // Played items win: their distinct ids in SectionComparators(7) order, capped at 70.
        // Otherwise items whose key is in the history supply the ids, also capped at 70.
        if (!sortedRecentItems.isEmpty()) {
            ArrayList recentItemIds = new ArrayList<>(SizeHints.sizeOr(sortedRecentItems, 10));
            for (MediaItem item : (Iterable<MediaItem>) sortedRecentItems) {
                recentItemIds.add(item.id);
            }
            recentIds = ListOps.take((Iterable) ListOps.distinct(recentItemIds), 70);
        } else {
            ArrayList historyKeys = new ArrayList<>(SizeHints.sizeOr(sortedHistory, 10));
            for (NamedPair pair : (Iterable<NamedPair>) sortedHistory) {
                historyKeys.add((String) pair.first);
            }
            ArrayList historyItems = new ArrayList<>();
            for (Object entry : items) {
                if (historyKeys.contains(((MediaItem) entry).key)) {
                    historyItems.add(entry);
                }
            }
            Iterable orderedHistory = (Iterable) ListOps.sortedWith(historyItems, new ListComparator(27, historyKeys));
            ArrayList historyIds = new ArrayList<>(SizeHints.sizeOr(orderedHistory, 10));
            for (MediaItem item : (Iterable<MediaItem>) orderedHistory) {
                historyIds.add(item.id);
            }
            recentIds = ListOps.take((Iterable) ListOps.distinct(historyIds), 70);
        }
        if (!recentIds.isEmpty()) {
            sections.add(new FilterSection(52, "recent", "recent", null, recentIds));
        }

        ArrayList animationItems = new ArrayList<>();
        for (Object entry : items) {
            MediaItem item = (MediaItem) entry;
            ItemDetails details = item.details;
            // Missing details or genres become an empty list, so only the group name can mark the
            // item.
            List keywords = details != null ? details.genres : null;
            if (keywords == null) {
                keywords = EmptyLists.EMPTY;
            }
            if (isAnimation(item.groupName, keywords)) {
                animationItems.add(entry);
            }
        }
        ArrayList animationIdList = new ArrayList<>(SizeHints.sizeOr(animationItems, 10));
        for (MediaItem item : (ArrayList<MediaItem>) animationItems) {
            animationIdList.add(item.id);
        }
        Set animationIds = ListOps.toSet(animationIdList);
        ArrayList docItems = new ArrayList<>();
        for (Object entry : items) {
            MediaItem mediaItem = (MediaItem) entry;
            // Ids already in the animation set are skipped, so an item matching both lands only in
            // animation; awarded and top apply no such exclusion and may repeat items.
            if (!animationIds.contains(mediaItem.id)) {
                ItemDetails itemDetails = mediaItem.details;
                List list = itemDetails != null ? itemDetails.genres : null;
                if (list == null) {
                    list = EmptyLists.EMPTY;
                }
                if (isDocumentary(mediaItem.groupName, list)) {
                    docItems.add(entry);
                }
            }
        }
        ArrayList docIdList = new ArrayList<>(SizeHints.sizeOr(docItems, 10));
        for (MediaItem item : (ArrayList<MediaItem>) docItems) {
            docIdList.add(item.id);
        }
        Set idSet = ListOps.toSet(docIdList);
        if (!animationItems.isEmpty()) {
            ArrayList ids = new ArrayList<>(SizeHints.sizeOr(animationItems, 10));
            for (MediaItem item : (ArrayList<MediaItem>) animationItems) {
                ids.add(item.id);
            }
            sections.add(new FilterSection(52, "animation", "animation", null, ids));
        }
        if (!docItems.isEmpty()) {
            ArrayList ids = new ArrayList<>(SizeHints.sizeOr(docItems, 10));
            for (MediaItem item : (ArrayList<MediaItem>) docItems) {
                ids.add(item.id);
            }
            sections.add(new FilterSection(52, "documentary", "documentary", null, ids));
        }

        ArrayList awardedItems = new ArrayList<>();
        for (Object entry : items) {
            MediaItem mediaItem = (MediaItem) entry;
            String groupName = mediaItem.groupName;
            ItemDetails itemDetails = mediaItem.details;
            String awards = itemDetails != null ? itemDetails.awards : null;
            // An award keyword in the group name is enough; otherwise a null awards text skips the
            // item, and the text, normalized like the keywords, must contain "won " (with its
            // trailing space), oscar, palme or cesar.
            if (!matchesAnyKeyword(groupName, awardKeywords)) {
                if (awards == null) {
                    continue;
                }
                String lower = awards.toLowerCase(Locale.ROOT);
                String decomposed = Normalizer.normalize(lower, Normalizer.Form.NFD);
                String stripped = TextPatterns.removePattern.replace(decomposed, "");
                String normalized = StringOps.trim(TextPatterns.spacePattern.replace(stripped, " ")).toString();
                if (!StringOps.contains(normalized, "won ", false) && !StringOps.contains(normalized, "oscar", false)
                        && !StringOps.contains(normalized, "palme", false) && !StringOps.contains(normalized, "cesar", false)) {
                    continue;
                }
            }
            awardedItems.add(entry);
        }
        if (!awardedItems.isEmpty()) {
            ArrayList ids = new ArrayList<>(SizeHints.sizeOr(awardedItems, 10));
            for (MediaItem item : (ArrayList<MediaItem>) awardedItems) {
                ids.add(item.id);
            }
            sections.add(new FilterSection(52, "awarded", "awarded", null, ids));
        }

        ArrayList topItems = new ArrayList<>();
        for (Object entry : items) {
            ItemDetails itemDetails = ((MediaItem) entry).details;
            Double rating = itemDetails != null ? itemDetails.rating : null;
            Integer votes = itemDetails != null ? itemDetails.voteCount : null;
            String source = itemDetails != null ? itemDetails.ratingSource : null;
            // A non-null vote count alone decides the second test, and the IMDb source counts only
            // when votes are null: rating 8.1 with 500 votes is left out even from IMDb, while 7.5
            // with null votes from IMDb is kept.
            if (rating != null && rating >= 7.5
                    && (votes != null ? votes.intValue() >= 1000 : source != null && StringOps.contains(source, "IMDb", false))) {
                topItems.add(entry);
            }
        }
        List sortedTop = ListOps.sortedWith(topItems, new SectionComparators(8));
        if (!sortedTop.isEmpty()) {
            ArrayList ids = new ArrayList<>(SizeHints.sizeOr(sortedTop, 10));
            for (MediaItem item : (Iterable<MediaItem>) sortedTop) {
                ids.add(item.id);
            }
            sections.add(new FilterSection(52, "top", "top", null, ids));
        }

        ArrayList otherItems = new ArrayList<>();
        for (Object entry : items) {
            MediaItem mediaItem = (MediaItem) entry;
            // Country and catch-all sections draw only from items outside both the animation and
            // documentary id sets.
            if (!animationIds.contains(mediaItem.id) && !idSet.contains(mediaItem.id)) {
                otherItems.add(entry);
            }
        }

        LinkedHashMap countryBuckets = new LinkedHashMap<>();
        for (Object entry : otherItems) {
            ItemDetails itemDetails = ((MediaItem) entry).details;
            List countries;
            String country;
            String trimmed;
            // Only the first listed country is used; missing details, a null list or a null result
            // from firstOrNull all end as an empty string.
            if (itemDetails != null && (countries = itemDetails.countries) != null
                    && (country = (String) ListOps.firstOrNull(countries)) != null) {
                trimmed = StringOps.trim(country).toString();
            } else {
                trimmed = null;
            }
            if (trimmed == null) {
                trimmed = "";
            }
            String key;
            if (trimmed.length() != 0) {
                key = (String) stopWordCache.get(trimmed);
                // A blank country, a null cache result or a stop word all map to the null key, the
                // catch-all bucket.
                if (key == null || StopWords.isStopWord(key)) {
                    key = null;
                }
            } else {
                key = null;
            }
            // LinkedHashMap accepts a null key, so all unknown countries share one bucket; a
            // missing bucket is the list MapUtils.putNewList returns.
            Object bucket = countryBuckets.get(key);
            if (bucket == null) {
                bucket = MapUtils.putNewList(countryBuckets, key);
            }
            ((List) bucket).add(entry);
        }
        ArrayList namedCountries = new ArrayList<>();
        for (Object entry : countryBuckets.entrySet()) {
            // The null bucket is held back so it becomes the trailing others section rather than a
            // country section.
            if (((Map.Entry) entry).getKey() != null) {
                namedCountries.add(entry);
            }
        }
        for (Map.Entry entry : (List<Map.Entry>) ListOps.sortedWith(namedCountries, new SectionComparators(9))) {
            String countryKey = (String) entry.getKey();
            List countryItems = (List) entry.getValue();
            // Each country section carries its bucket key as value and as id suffix, e.g. key fr
            // gives id country:fr.
            String sectionId = Text.concat("country:", countryKey);
            ArrayList ids = new ArrayList<>(SizeHints.sizeOr(countryItems, 10));
            for (MediaItem item : (Iterable<MediaItem>) countryItems) {
                ids.add(item.id);
            }
            sections.add(new FilterSection(48, sectionId, "country", countryKey, ids));
        }

        List nullCountryItems = (List) countryBuckets.get(null);
        if (nullCountryItems != null && !nullCountryItems.isEmpty()) {
            ArrayList ids = new ArrayList<>(SizeHints.sizeOr(nullCountryItems, 10));
            for (MediaItem item : (Iterable<MediaItem>) nullCountryItems) {
                ids.add(item.id);
            }
            sections.add(new FilterSection(52, "others", "others", null, ids));
        }
        return sections;
    }

    // Adds the value unless it already is the last one stored under the key.
    public static final void appendIfNotLast(LinkedHashMap map, String key, String value) {
        Object existing = map.get(key);
        // A missing key gets a fresh list before the check. Only the last value is compared, so
        // appending a, a, b, a under one key stores [a, b, a].
        List values = (List) (existing == null ? MapUtils.putNewList(map, key) : existing);
        if (!Objects.equals(ListOps.lastOrNull(values), value)) {
            values.add(value);
        }
    }
}
