/*
 * Turns a flat list of hub tiles into labelled blocks, then orders those blocks for display.
 * groupTiles emits (block label, tile) pairs by one of three strategies: a single ALL block when
 * sorting by provider, user groups plus language or genre buckets on TV, and region, country,
 * sport or theme classification elsewhere. It finishes by applying the user's own tile names and
 * block labels. userGroupKey supplies the u: and s: keys that both grouping paths use. orderBlocks
 * takes pairs of that shape, folds unknown labels into known ones, orders the labels for the
 * chosen sort and sorts the tiles inside each block, while blockLabel and blockDisplayName turn a
 * label into display text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.garvifen.app.data.HubSort;
import com.garvifen.app.data.VodGroupBy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Regroupement des tuiles en blocs (régions, groupes utilisateur, langues)
 * et ordonnancement des blocs selon le tri.
 */
public abstract class TileGrouper {
    /** Whether a programme is a match, by VERSUS_PATTERN (StateUpdater 10: LIVE_NOW puts such groups first). */
    public static final AuthorFilter INSTANCE = new AuthorFilter();


    /**
     * Matches a hyphen or en dash with whitespace on both sides between two non-space characters,
     * or the whole tokens vs, vs., v, contre or the Arabic token at the end. So "A - B" and "A vs
     * B" match but "A-B" does not.
     */
    public static final RegexRule VERSUS_PATTERN =
            new RegexRule("\\S\\s[-\u2013]\\s\\S|\\bvs\\.?\\b|\\bv\\b|\\bcontre\\b|\\bضد\\b", 0);

    /** Libellé affiché d'un bloc, préfixé « Ma région » pour le bloc de l'utilisateur. */
    public static String blockLabel(String block, String homeBlock, boolean plain) {
        Intrinsics.checkNotNullParameter(block, "block");
        // The equality check is null-safe, so a null homeBlock means no block gets the prefix.
        // When plain is true the prefix is skipped and the plain wording is passed on.
        if (!plain && Intrinsics.areEqual(block, homeBlock)) {
            // Only reached with plain false, so an ALL home block would read as the non-plain
            // wording. Example: block EUROPE with homeBlock EUROPE gives the translated prefix
            // pattern with {1} filled by the Europe display name.
            return Localizer.translate("Ma région · {1}", blockDisplayName(block, false));
        }
        return blockDisplayName(block, plain);
    }

    /**
     * Construit les blocs de tuiles : par fournisseur, par groupe utilisateur et langue (TV)
     * ou par région (sinon), puis applique les renommages de l'utilisateur.
     */
    public static ArrayList groupTiles(ArrayList tiles, boolean isTV, VodGroupBy groupBy, HubSort sort,
            String lang, FilterSet user, StateUpdater getUserGroupKey, BlockFactory makeBlock) {
        Intrinsics.checkNotNullParameter(groupBy, "groupBy");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(user, "user");

        ArrayList result;
        // Provider sort skips all grouping: every tile becomes its own pair under ALL, in input
        // order, and only the rename pass at the end can still change it.
        if (sort == HubSort.PROVIDER) {
            ArrayList list = tiles;
            result = new ArrayList(Iterables.collectionSizeOrDefault(list, 10));
            for (Object o : list) {
                HubItem t = (HubItem) o;
                result.add(new NamedPair("ALL", t));
            }
        } else if (isTV) {
            // A LinkedHashMap keeps first-seen order, so each user group appears where its first
            // tile appeared in the input.
            LinkedHashMap byKey = new LinkedHashMap();
            for (Object tile : tiles) {
                String key = userGroupKey((HubItem) tile, user, getUserGroupKey);
                // Only u: keys survive. Favourite keys (s:) and tiles with no key both fall into
                // the null bucket, which is handled as the ungrouped tiles below.
                if (key == null || !StringChecks.startsWith(key, "u:", false)) {
                    key = null;
                }
                Object list2 = byKey.get(key);
                if (list2 == null) {
                    // Creates and stores the bucket the first time a key is seen; later tiles with
                    // the same key are appended to it.
                    list2 = CoreUtils.putNewList(byKey, key);
                }
                ((List) list2).add(tile);
            }

            // Keeps only the non-null keys, i.e. the user groups, preserving their first-seen
            // order.
            LinkedHashMap userBuckets = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) byKey.entrySet()) {
                if (entry.getKey() != null) {
                    userBuckets.put(entry.getKey(), entry.getValue());
                }
            }

            ArrayList userBlocks = new ArrayList(userBuckets.size());
            // Builds one merged tile per user group. Its name, genre kind, language and flag come
            // from the group's first source tile, and its children are the group ids of all source
            // tiles.
            for (Map.Entry entry2 : (Set<Map.Entry>) userBuckets.entrySet()) {
                String gKey = (String) entry2.getKey();
                Iterable sources = (Iterable) entry2.getValue();
                ArrayList allChildren = new ArrayList();
                for (Object o3 : sources) {
                    // Concatenates rather than deduplicates, so a group id present on two source
                    // tiles appears twice in the merged child list.
                    CollectionUtils.addAll(allChildren, (Iterable) ((HubItem) o3).groupIds);
                }
                String name = ((HubItem) ListOps.first((List) entry2.getValue())).title;
                // The genre kind of the first tile becomes the block label, unremapped.
                // orderBlocks later sends COUNTRIES_LANG to LANG and any label outside its base
                // list to OTHER.
                GenreKind kind = GenreLookup.classify(name, ((HubItem) ListOps.first((List) entry2.getValue())).lang);
                String id = Text.prefix("u:", gKey);
                String logo = ((HubItem) ListOps.first((List) entry2.getValue())).flag;
                Iterator it = ((Iterable) entry2.getValue()).iterator();
                // Badges are summed with null counted as 0. Example: badges 3, null and 5 give 8.
                int count = 0;
                while (it.hasNext()) {
                    Integer n = ((HubItem) it.next()).badge;
                    count += (n != null ? n.intValue() : 0);
                }
                Integer mergedCount = count;
                // The subtitle counts source tiles, not child group ids.
                String subtitle = Localizer.translate("{1} groupes réunis", ((List) entry2.getValue()).size());
                BlockSupplier blocks = new BlockSupplier(makeBlock, allChildren, name, 0);
                HubItem t2 = new HubItem(id, name, logo, mergedCount, null, false, false, null, subtitle, allChildren, blocks, 496);
                userBlocks.add(new NamedPair(kind.name(), t2));
            }

            // The null bucket holds the tiles with no user group; if there are none, an empty list
            // keeps the later loops valid.
            List s = (List) byKey.get(null);
            if (s == null) { s = EmptyLists.EMPTY; }
            List usersOnly = s;
            // In provider grouping the user blocks come first, then every remaining tile in input
            // order under the ALL label.
            if (groupBy == VodGroupBy.PROVIDER) {
                Iterable srcList = usersOnly;
                ArrayList buckets = new ArrayList(Iterables.collectionSizeOrDefault(srcList, 10));
                for (Object o2 : srcList) {
                    HubItem t3 = (HubItem) o2;
                    String groupKey = groupBy == VodGroupBy.GENRE
                            ? GenreLookup.classify(t3.title, t3.lang).name()
                            : "ALL";
                    buckets.add(new NamedPair(groupKey, t3));
                }
                result = ListOps.plus(userBlocks, buckets);
            } else {
                Iterable srcList2 = usersOnly;
                // Sizes the map for every ungrouped tile, with a floor of 16.
                int capacity = MapUtils.capacity(Iterables.collectionSizeOrDefault(srcList2, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // Maps each ungrouped tile id to its detected language tag, or to null when the
                // tile must stay out of the language buckets.
                LinkedHashMap langsPerGroup = new LinkedHashMap(capacity);
                for (Object o4 : srcList2) {
                    HubItem t4 = (HubItem) o4;
                    String key2 = t4.id;
                    Iterable children = (Iterable) t4.groupIds;
                    boolean ownGroup = false;
                    for (Object o5 : children) {
                        // A tile counts as the user's own if any of its child group ids maps to a
                        // favourite key. Such tiles get a null tag and never go to a language
                        // bucket.
                        if (user.favorites.contains(getUserGroupKey.invoke((String) o5))) {
                            ownGroup = true;
                            break;
                        }
                    }
                    langsPerGroup.put(key2, !ownGroup ? LocaleParser.detectLanguage(t4.title) : null);
                }

                LinkedHashMap langBuckets = new LinkedHashMap();
                // Starts from the user blocks, so they sit after the language blocks and before
                // the genre blocks of ungrouped tiles.
                ArrayList others = new ArrayList(userBlocks);
                for (Object o6 : usersOnly) {
                    HubItem t5 = (HubItem) o6;
                    LocaleTag localeTag = (LocaleTag) langsPerGroup.get(t5.id);
                    GenreKind kind2 = GenreLookup.classify(t5.title, t5.lang);
                    // A tile is moved to a language bucket only if it has a tag and either that
                    // tag carries a region or its genre is COUNTRIES_LANG or OTHER. A tag without
                    // a region on a tile with another genre leaves the tile in its genre block.
                    boolean isForeignGenre = localeTag != null
                            && (localeTag.region != null || kind2 == GenreKind.COUNTRIES_LANG || kind2 == GenreKind.OTHER);
                    if (localeTag == null || !isForeignGenre) {
                        // COUNTRIES_LANG tiles that stay out of the language buckets are labelled
                        // OTHER here, unlike the user blocks above.
                        String blockKey = kind2 == GenreKind.COUNTRIES_LANG ? "OTHER" : kind2.name();
                        others.add(new NamedPair(blockKey, t5));
                    } else {
                        String region = localeTag.region;
                        if (region == null) { region = ""; }
                        // The bucket key is code|region with an empty region when there is none.
                        // Example: code es without a region gives "es|", and the same code with
                        // region MX gives a separate "es|MX" bucket.
                        String langKey = localeTag.code + "|" + region;
                        Object bucketList = langBuckets.get(langKey);
                        if (bucketList == null) {
                            bucketList = CoreUtils.putNewList(langBuckets, langKey);
                        }
                        ((Collection) bucketList).add(t5);
                    }
                }

                Set<Map.Entry> lEntries = langBuckets.entrySet();
                Intrinsics.checkNotNullExpressionValue(lEntries, "<get-entries>(...)");
                // Orders the language buckets with a three-level comparator before they become
                // blocks, which fixes the order of the LANG block.
                Iterable sortedLangs = (Iterable) ListOps.sortedWith(lEntries,
                        CompareUtils.comparatorOf(new SortKey(26), new SortKey(27), new SortKey(28)));
                ArrayList langBlocks = new ArrayList(Iterables.collectionSizeOrDefault(sortedLangs, 10));
                for (Object o7 : sortedLangs) {
                    Map.Entry entry5 = (Map.Entry) o7;
                    Intrinsics.checkNotNull(entry5);
                    Object eKey = entry5.getKey();
                    Intrinsics.checkNotNullExpressionValue(eKey, "component1(...)");
                    String langKey2 = (String) eKey;
                    Object eValue = entry5.getValue();
                    Intrinsics.checkNotNullExpressionValue(eValue, "component2(...)");
                    List langTiles = (List) eValue;
                    // The key always holds exactly one '|', and the empty part after it is kept,
                    // so index 1 exists even for a key like "es|".
                    List pipeSplit = Strings.split(langKey2, new char[]{'|'}, 0, 6);
                    Object langCode = pipeSplit.get(0);
                    CharSequence regionRaw = (CharSequence) pipeSplit.get(1);
                    // An empty region becomes null again, which drives the VO suffix, the subtitle
                    // and the supplier below.
                    if (Strings.isBlank(regionRaw)) {
                        regionRaw = null;
                    }
                    String langCode2 = (String) langCode;
                    String region2 = (String) regionRaw;
                    Iterable langSources = (Iterable) langTiles;
                    ArrayList allLangChildren = new ArrayList();
                    for (Object o8 : langSources) {
                        CollectionUtils.addAll(allLangChildren, (Iterable) ((HubItem) o8).groupIds);
                    }
                    String langName = LocaleParser.languageName(langCode2, lang);
                    // Only region-less buckets whose code is neither fr nor ar get the VO suffix.
                    // Example: "es|" becomes the Spanish name plus " (VO)", while "es|MX" and
                    // "fr|" get no suffix.
                    boolean mostlyOriginal = region2 == null && !langCode2.equals("fr") && !langCode2.equals("ar");
                    String blockName = CoreUtils.concat(langName, mostlyOriginal ? " (VO)" : "");
                    // The id reuses the full bucket key, so "es|" and "es|MX" yield distinct ids.
                    String id2 = "l:".concat(langKey2);
                    String logo2 = LocaleParser.languageLogo(langCode2);
                    Iterator it2 = ((Iterable) langTiles).iterator();
                    int lCount = 0;
                    while (it2.hasNext()) {
                        Integer n = ((HubItem) it2.next()).badge;
                        lCount += (n != null ? n.intValue() : 0);
                    }
                    Integer mergedCount2 = lCount;
                    // Only regional buckets get a subtitle, taken from the region label.
                    String subtitle2 = region2 != null ? LocaleParser.regionLabel(region2) : null;
                    LangSupplier blocks2 = new LangSupplier(makeBlock, allLangChildren, blockName, region2, 8);
                    HubItem t6 = new HubItem(id2, blockName, logo2, mergedCount2, null, false, false, null, subtitle2, allLangChildren, blocks2, 496);
                    // Every language block goes under the single LANG label. orderBlocks keeps
                    // their order as built here on TV, since it skips the sort-specific pass for
                    // LANG.
                    langBlocks.add(new NamedPair("LANG", t6));
                }
                // Final TV order before renaming: language blocks, then user blocks, then the
                // genre-labelled ungrouped tiles.
                result = ListOps.plus(langBlocks, others);
            }
        } else {
            // Non-TV path, done in two passes. The first computes a BlockInfo (region, country,
            // key, subtitle, icon) for every tile id. The second merges tiles that share a
            // mergeable key.
            ArrayList source = tiles;
            int capacity2 = MapUtils.capacity(Iterables.collectionSizeOrDefault(source, 10));
            if (capacity2 < 16) {
                capacity2 = 16;
            }
            Map info = new LinkedHashMap(capacity2);
            for (Object o9 : source) {
                HubItem t7 = (HubItem) o9;
                String name2 = t7.title;
                Intrinsics.checkNotNullParameter(name2, "title");
                String lowercase = name2.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
                String country = LocaleParser.detectCountry(name2);
                BlockInfo verdict;
                // Checked first: a match on beinPattern without the sport exclusion gives the
                // shared key sport:bein, so all such tiles later merge into one block. A detected
                // country is kept, but the region is SPORT.
                if (LocaleParser.beinPattern.containsMatchIn(lowercase) && !LocaleParser.sportExcludePattern.containsMatchIn(lowercase)) {
                    verdict = new BlockInfo(Region.SPORT, country, "sport:bein", LocaleParser.subtitleOf(name2), "⚽");
                } else if (LocaleParser.sportPattern.containsMatchIn(lowercase) && !LocaleParser.sportExcludePattern.containsMatchIn(lowercase)) {
                    // Other sport titles get a g: key built from their own lowercased title. g:
                    // keys are never merged, so each stays its own block.
                    verdict = new BlockInfo(Region.SPORT, country, "g:".concat(lowercase), null, "⚽");
                } else if (country != null) {
                    String lowerName = name2.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                    // Pads the normalized title with spaces so the " word " replacements below
                    // also match at the start and end.
                    String stripped = Text.surround(" ", Patterns.normalize(lowerName), " ");
                    Map countryKeywords = LocaleParser.countryKeywords;
                    LinkedHashMap keywordsToRemove = new LinkedHashMap();
                    // Removes every keyword mapped to the detected country. Keyword keys are used
                    // as stored, while country-name keys are lowercased first.
                    for (Map.Entry entry6 : (Set<Map.Entry>) countryKeywords.entrySet()) {
                        if (Intrinsics.areEqual((String) entry6.getValue(), country)) {
                            keywordsToRemove.put(entry6.getKey(), entry6.getValue());
                        }
                    }
                    Iterator it3 = ((Iterable) keywordsToRemove.keySet()).iterator();
                    while (it3.hasNext()) {
                        String ct = (String) it3.next();
                        stripped = StringChecks.replace(stripped, " " + ct + " ", " ");
                    }
                    Object countryNames = LocaleParser.countryNames;
                    LinkedHashMap namesToRemove = new LinkedHashMap();
                    Iterator iterator3 = ((Map) countryNames).entrySet().iterator();
                    while (iterator3.hasNext()) {
                        Map.Entry entry7 = (Map.Entry) iterator3.next();
                        if (Intrinsics.areEqual((String) entry7.getValue(), country)) {
                            namesToRemove.put(entry7.getKey(), entry7.getValue());
                        }
                    }
                    Iterator iterator4 = ((Iterable) namesToRemove.keySet()).iterator();
                    while (iterator4.hasNext()) {
                        String lowerKey = ((String) iterator4.next()).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerKey, "toLowerCase(...)");
                        stripped = StringChecks.replace(stripped, " " + lowerKey + " ", " ");
                    }
                    // Strips generic words by stripPattern, then collapses runs of whitespace and
                    // trims. What remains is the part of the title that is not about the country.
                    String stripped2 = LocaleParser.stripPattern.replace(stripped, " ");
                    RegexRule patterns3 = Patterns.collapse;
                    String stripped4 = Strings.trim(patterns3.replace(stripped2, " ")).toString();
                    Region pRegion = Region.WORLD;
                    // The Maghreb set is checked before the Arab set, so a country in both goes to
                    // MAGHREB. Countries in none of the three sets go to WORLD.
                    if (LocaleParser.maghrebCountries.contains(country)) { pRegion = Region.MAGHREB; }
                    else if (LocaleParser.arabCountries.contains(country)) { pRegion = Region.ARAB; }
                    else if (LocaleParser.europeCountries.contains(country)) { pRegion = Region.EUROPE; }
                    // An empty remainder means the title names only the country, so it gets the
                    // mergeable c:<country> key. Any leftover word keeps it as a standalone g:
                    // tile under the same region and flag.
                    if (stripped4.length() == 0) {
                        String key3 = "c:".concat(country);
                        String subtitle3 = LocaleParser.subtitleOf(name2);
                        String ico = LocaleParser.flagOf(country);
                        verdict = new BlockInfo(pRegion, country, key3, subtitle3, ico);
                    } else {
                        verdict = new BlockInfo(pRegion, country, "g:".concat(lowercase), null, LocaleParser.flagOf(country));
                    }
                } else {
                    // The first theme pattern that matches, in the map's iteration order, wins and
                    // supplies the icon.
                    Iterator iterator2 = LocaleParser.themePatterns.entrySet().iterator();
                    Object mapEntry = null;
                    while (iterator2.hasNext()) {
                        Map.Entry entry7 = (Map.Entry) iterator2.next();
                        if (((RegexRule) entry7.getKey()).containsMatchIn(lowercase)) {
                            mapEntry = entry7;
                            break;
                        }
                    }
                    Map.Entry themeMatch = (Map.Entry) mapEntry;
                    if (themeMatch != null) {
                        Object k = themeMatch.getValue();
                        Intrinsics.checkNotNullExpressionValue(k, "component2(...)");
                        String themeIcon = (String) k;
                        // A title that matches a theme and also arabPattern goes to ARAB with the
                        // TV icon instead of the theme icon.
                        if (LocaleParser.arabPattern.containsMatchIn(lowercase)) {
                            verdict = new BlockInfo(Region.ARAB, null, "g:".concat(lowercase), null, "📺");
                        } else {
                            verdict = new BlockInfo(Region.THEMES, null, "g:".concat(lowercase), null, themeIcon);
                        }
                    } else if (LocaleParser.arabPattern.containsMatchIn(lowercase)) {
                        verdict = new BlockInfo(Region.ARAB, null, "g:".concat(lowercase), null, LocaleParser.arabGlobalPattern.containsMatchIn(lowercase) ? "🌐" : "📺");
                    } else if (LocaleParser.worldPattern.containsMatchIn(lowercase)) {
                        verdict = new BlockInfo(Region.WORLD, null, "g:".concat(lowercase), null, "🌍");
                    } else {
                        verdict = new BlockInfo(Region.OTHER, null, "g:".concat(lowercase), null, "▦");
                    }
                }
                String key4 = t7.id;
                // A user group (u:) or favourite (s:) key replaces the computed key but keeps
                // region, country, subtitle and icon. Tiles in one user group therefore merge
                // under the region of the first of them.
                String overrideKey = userGroupKey(t7, user, getUserGroupKey);
                if (overrideKey != null) {
                    Region overrideRegion = verdict.region;
                    Intrinsics.checkNotNullParameter(overrideRegion, "region");
                    String overrideIcon = verdict.icon;
                    Intrinsics.checkNotNullParameter(overrideIcon, "icon");
                    verdict = new BlockInfo(overrideRegion, verdict.country, overrideKey, verdict.subtitle, overrideIcon);
                }
                info.put(key4, verdict);
            }

            // Second pass. A merged block is placed where its first member sits in the input, and
            // the seen set makes later members skip.
            result = new ArrayList();
            Set seen = new HashSet();
            for (Object o10 : source) {
                HubItem t8 = (HubItem) o10;
                // This tile was already absorbed into an earlier merged block.
                if (seen.contains(t8.id)) { continue; }

                BlockInfo verdict2 = (BlockInfo) MapUtils.getOrThrow(t8.id, info);
                boolean countryKey = StringChecks.startsWith(verdict2.key, "c:", false);
                String blockKey2 = verdict2.key;
                // c:, sport: and u: keys gather every tile with the same key, the current one
                // included, in input order. Any other key, s: included, yields a one-tile block. A
                // mergeable key held by only one tile still ends up with one member.
                List fusion = countryKey || StringChecks.startsWith(blockKey2, "sport:", false) || StringChecks.startsWith(blockKey2, "u:", false)
                        ? new ArrayList()
                        : Lists.singleton(t8);
                if (countryKey || StringChecks.startsWith(blockKey2, "sport:", false) || StringChecks.startsWith(blockKey2, "u:", false)) {
                    for (Object o11 : source) {
                        HubItem t9 = (HubItem) o11;
                        String keyBlock = ((BlockInfo) MapUtils.getOrThrow(t9.id, info)).key;
                        if (Intrinsics.areEqual(keyBlock, blockKey2)) { ((Collection) fusion).add(t9); }
                    }
                }

                Iterator it4 = ((Iterable) fusion).iterator();
                while (it4.hasNext()) { seen.add(((HubItem) it4.next()).id); }

                String displayName;
                // The sport:bein block gets a fixed display name. Country blocks use the country
                // name localized into lang.
                if (Intrinsics.areEqual(blockKey2, "sport:bein")) {
                    displayName = "beIN Sports";
                } else if (StringChecks.startsWith(blockKey2, "c:", false) && verdict2.country != null) {
                    Locale loc = new Locale(lang);
                    // The region-only Locale reads the country as a region code. A blank display
                    // name falls back to the raw country value.
                    Locale regionLoc = new Locale("", verdict2.country);
                    String country2 = verdict2.country;
                    String localized = regionLoc.getDisplayCountry(loc);
                    if (Strings.isBlank(localized)) { localized = country2; }
                    // Upper-cases only the first character, in the target locale. The length check
                    // guards against an empty name.
                    if (localized.length() > 0) {
                        String head = String.valueOf(CharCaser.toTitleCase(localized.charAt(0), loc));
                        String restText = localized.substring(1);
                        Intrinsics.checkNotNullExpressionValue(restText, "substring(...)");
                        localized = head + restText;
                    }
                    displayName = localized;
                } else {
                    displayName = t8.title;
                }

                // A one-member block reuses the tile itself. The tile's own flag is kept when
                // showFlag is set, and only country keys carry their subtitle.
                if (fusion.size() == 1) {
                    String uSub = StringChecks.startsWith(blockKey2, "c:", false) ? verdict2.subtitle : null;
                    Region regionLabel = verdict2.region;
                    String blockLabel = regionLabel.name();
                    String keyStr = t8.showFlag ? t8.flag : verdict2.icon;
                    HubItem t10 = HubItem.copy(t8, displayName, keyStr, uSub, null, null, 3577);
                    result.add(new NamedPair(blockLabel, t10));
                } else {
                    ArrayList allChildren3 = new ArrayList();
                    for (Object o12 : fusion) {
                        HubItem tf = (HubItem) o12;
                        CollectionUtils.addAll(allChildren3, (Iterable) tf.groupIds);
                    }
                    // Collects non-null member subtitles to decide the merged subtitle.
                    ArrayList subtitles = new ArrayList();
                    for (Object o13 : fusion) {
                        HubItem tf2 = (HubItem) o13;
                        String sub3 = ((BlockInfo) MapUtils.getOrThrow(tf2.id, info)).subtitle;
                        if (sub3 != null) {
                            subtitles.add(sub3);
                        }
                    }
                    List unique = ListOps.distinct(subtitles);
                    // A single distinct subtitle gives "+ subtitle", otherwise the member count is
                    // shown. Example: subtitles A, A and null give "+ A"; three null subtitles
                    // give the count line with 3.
                    String refl = unique.size() == 1
                            ? "+ " + unique.get(0)
                            : Localizer.translate("{1} groupes réunis", fusion.size());

                    Region regionLabel2 = verdict2.region;
                    String blockLabel2 = regionLabel2.name();
                    String mergedId = Text.prefix("m:", blockKey2);
                    Iterator it5 = ((Iterable) fusion).iterator();
                    int mergedCount3 = 0;
                    while (it5.hasNext()) {
                        Integer n = ((HubItem) it5.next()).badge;
                        mergedCount3 += (n != null ? n.intValue() : 0);
                    }
                    Integer mergedCountVal = mergedCount3;
                    // Merged blocks with a country carry its flag; sport merges without a country
                    // and u: merges of countryless tiles carry null.
                    String mergedCountry = verdict2.country != null
                            ? LocaleParser.flagOf(verdict2.country)
                            : null;
                    BlockSupplier blocks3 = new BlockSupplier(makeBlock, allChildren3, displayName, 1);
                    HubItem t11 = new HubItem(mergedId, displayName, verdict2.icon, mergedCountVal, null, false, false, mergedCountry, refl, allChildren3, blocks3, 112);
                    result.add(new NamedPair(blockLabel2, t11));
                }
            }
        }

        // Final pass for every strategy: each tile's child group ids are mapped through
        // getUserGroupKey, and the first one with a user label renames the tile.
        Iterable allBlocks = result;
        ArrayList zipped = new ArrayList(Iterables.collectionSizeOrDefault(allBlocks, 10));
        for (Object blk : (ArrayList) allBlocks) {
            NamedPair pair = (NamedPair) blk;
            String label = (String) pair.first;
            HubItem first = (HubItem) pair.second;
            Iterable groupIds = (Iterable) first.groupIds;
            ArrayList userLabels = new ArrayList(Iterables.collectionSizeOrDefault(groupIds, 10));
            Iterator it6 = groupIds.iterator();
            while (it6.hasNext()) {
                String gid = (String) it6.next();
                userLabels.add(getUserGroupKey.invoke(gid));
            }
            String customName = null;
            Iterator it7 = userLabels.iterator();
            while (it7.hasNext()) {
                String k3 = (String) it7.next();
                // The first mapped id found in labels gives the tile name; lookup order follows
                // the tile's groupIds.
                String found = (String) user.labels.get(k3);
                if (found != null) {
                    customName = found;
                    break;
                }
            }
            Iterator it8 = userLabels.iterator();
            String customBlock = null;
            while (it8.hasNext()) {
                String k4 = (String) it8.next();
                // A separate first-match lookup in labelOverrides replaces the block label.
                // orderBlocks sends a label outside its base list to OTHER, or COUNTRIES_LANG to
                // LANG on TV and COUNTRIES to WORLD otherwise.
                String found2 = (String) user.labelOverrides.get(k4);
                if (found2 != null) {
                    customBlock = found2;
                    break;
                }
            }
            if (customBlock != null) {
                label = customBlock;
            }
            if (customName != null) {
                first = HubItem.copy(first, customName, null, null, null, null, 4093);
            }
            zipped.add(new NamedPair(label, first));
        }
        return zipped;
    }

    /** Ordonnancement des blocs selon le tri choisi. */
    public static ArrayList orderBlocks(List tiles, HubSort sort, boolean isTV, String locale,
            int hour, ScoreFunction personalScore, ScoreFunction reliabilityScore,
            StateUpdater userGroupOf, TileFilter applyGlobalFilter, boolean genresFirst) {
        Intrinsics.checkNotNullParameter(tiles, "tiles");
        Intrinsics.checkNotNullParameter(sort, "sort");

        // The base lists fix the default block order. They are also the set of labels orderBlocks
        // keeps as they are, so every label is mapped onto one of their entries.
        List base = isTV
                ? (genresFirst
                        ? Lists.of(new String[]{"GENRES", "LANG", "COLLECTIONS", "KIDS", "OTHER", "ALL"})
                        : Lists.of(new String[]{"LANG", "GENRES", "COLLECTIONS", "KIDS", "OTHER", "ALL"}))
                : Lists.of(new String[]{"MAGHREB", "ARAB", "SPORT", "EUROPE", "THEMES", "WORLD", "OTHER", "ALL"});
        List baseOrderSnapshot = base;
        ArrayList order = ListOps.toMutableList((Collection) base);
        // Non-TV only: when locale names a block key in the base list, that block moves to the
        // front. A value that is not a block key leaves the order unchanged.
        if (!isTV && locale != null && order.contains(locale)) {
            order.remove(locale);
            order.add(0, locale);
        }

        Iterable iterable = tiles;
        LinkedHashMap grouped = new LinkedHashMap();
        for (Object o14 : iterable) {
            NamedPair pair = (NamedPair) o14;
            String name = (String) pair.first;
            Intrinsics.checkNotNullParameter(name, "block");
            String name2;
            // Unknown labels are folded so that every key of grouped is in the base list. Since
            // order holds every base entry, no tile is dropped in the output loop.
            if (baseOrderSnapshot.contains(name)) {
                name2 = name;
            } else {
                if (isTV) {
                    boolean langCountryMatch = Intrinsics.areEqual(name, "COUNTRIES_LANG");
                    name2 = langCountryMatch ? "LANG" : "OTHER";
                } else {
                    name2 = Intrinsics.areEqual(name, "COUNTRIES") ? "WORLD" : "OTHER";
                }
            }
            Object tiles2 = grouped.get(name2);
            if (tiles2 == null) {
                tiles2 = CoreUtils.putNewList(grouped, name2);
            }
            ((List) tiles2).add((HubItem) pair.second);
        }

        switch (sort) {
            case BY_HOUR:
                if (!isTV) {
                    List reference;
                    // Hours 5 to 10 put THEMES first and hours 18 to 23 put SPORT first; other
                    // hours keep the order. Example: hour 7 moves THEMES to the front, ahead of
                    // any locale block moved there earlier.
                    if (5 <= hour && hour < 11) {
                        reference = Lists.singleton("THEMES");
                    } else if (18 <= hour && hour < 24) {
                        reference = Lists.singleton("SPORT");
                    } else {
                        reference = EmptyLists.EMPTY;
                    }
                    List preferred = reference;
                    Iterable iterable2 = order;
                    ArrayList result = new ArrayList();
                    for (Object o : iterable2) {
                        String key = (String) o;
                        if (!preferred.contains(key)) {
                            result.add(key);
                        }
                    }
                    order = ListOps.toMutableList((Collection) ListOps.plus(preferred, result));
                }
                break;
            case LIVE_NOW:
                if (!isTV) {
                    // LIVE_NOW moves SPORT to the front on non-TV hubs; TV order is unchanged.
                    List preferred2 = Lists.singleton("SPORT");
                    Iterable iterable3 = order;
                    ArrayList result2 = new ArrayList();
                    for (Object o3 : iterable3) {
                        String key2 = (String) o3;
                        if (!Intrinsics.areEqual(key2, "SPORT")) {
                            result2.add(key2);
                        }
                    }
                    order = ListOps.toMutableList((Collection) ListOps.plus(preferred2, result2));
                }
                break;
            case FOR_ME: {
                // Each label's score is the sum of personalScore over its tiles.
                LinkedHashMap scores = new LinkedHashMap(MapUtils.capacity(grouped.size()));
                for (Map.Entry entry2 : (Set<Map.Entry>) grouped.entrySet()) {
                    Object k2 = entry2.getKey();
                    List blocks2 = (List) entry2.getValue();
                    double sum = 0.0;
                    for (Object o4 : blocks2) {
                        Number score = (Number) personalScore.score(o4);
                        sum += score.doubleValue();
                    }
                    scores.put(k2, sum);
                }
                boolean anyScore = false;
                for (Object n : scores.values()) {
                    if (((Number) n).doubleValue() > 0.0) {
                        anyScore = true;
                        break;
                    }
                }
                // The score map reorders the labels only when at least one label scores above
                // zero. With all scores zero or negative the base order stands.
                if (anyScore) {
                    order = ListOps.toMutableList((Collection) ListOps.sortedWith(order,
                            new LinkedMapComparator(scores, 1)));
                }
                // On TV with genresFirst false, LANG is pinned to the front even after score
                // sorting.
                if (isTV && !genresFirst) {
                    List langFallback = Lists.singleton("LANG");
                    Iterable iterable4 = order;
                    ArrayList result3 = new ArrayList();
                    Iterator it = iterable4.iterator();
                    while (it.hasNext()) {
                        Object key3 = it.next();
                        boolean otherThanLang = !Intrinsics.areEqual((String) key3, "LANG");
                        if (otherThanLang) {
                            result3.add(key3);
                        }
                    }
                    order = ListOps.toMutableList((Collection) ListOps.plus(langFallback, result3));
                }
                break;
            }
            default:
                break;
        }

        Iterable iterable5 = order;
        ArrayList out = new ArrayList();
        for (Object o5 : iterable5) {
            String string = (String) o5;
            List items = (List) grouped.get(string);
            NamedPair pair = null;
            // Labels with no tiles are skipped, so the output has only non-empty blocks.
            Iterable<HubItem> blocksFinal = items != null
                    ? (items.isEmpty() ? null : items)
                    : null;
            if (blocksFinal != null) {
                // The TV LANG block keeps the language order built in groupTiles. Every other
                // block is first sorted by the comparator for the chosen sort.
                if (!isTV || !Intrinsics.areEqual(string, "LANG")) {
                    switch (sort) {
                        case LIVE_NOW:
                            blocksFinal = ListOps.sortedWith(blocksFinal, new ValueFilter(0x0b, userGroupOf));
                            break;
                        case FOR_ME:
                            blocksFinal = ListOps.sortedWith(blocksFinal, new ValueFilter(0x09, personalScore));
                            break;
                        case NAME:
                            blocksFinal = ListOps.sortedWith(blocksFinal, new NameSort(0x0d));
                            break;
                        case RELIABLE:
                            blocksFinal = ListOps.sortedWith(blocksFinal, new ValueFilter(0x0a, reliabilityScore));
                            break;
                        default:
                            break;
                    }
                }
                // Every block is then sorted again with applyGlobalFilter. This runs last, so it
                // sets the final tile order inside each block.
                List sortedBlocks = ListOps.sortedWith(blocksFinal, new ValueFilter(0x0c, applyGlobalFilter));
                pair = new NamedPair(string, sortedBlocks);
            }
            NamedPair orderedBlock = pair;
            if (orderedBlock != null) {
                out.add(orderedBlock);
            }
        }
        return out;
    }

    /** Clé de bloc → libellé affiché. */
    public static String blockDisplayName(String block, boolean plain) {
        // Maps the fixed block keys to translated names. Any other key, such as a user label
        // override, is returned unchanged. ALL is the only key whose wording depends on plain.
        switch (block) {
            case "SPORT": return Localizer.translate("Sport");
            case "MAGHREB": return Localizer.translate("Maghreb");
            case "ARAB": return Localizer.translate("Monde arabe");
            case "EUROPE": return Localizer.translate("Europe");
            case "WORLD": return Localizer.translate("Monde");
            case "THEMES": return Localizer.translate("Thèmes");
            case "KIDS": return Localizer.translate("Jeunesse");
            case "OTHER": return Localizer.translate("Autres");
            case "ALL": return Localizer.translate(plain ? "Catégories" : "Groupes");
            case "LANG": return Localizer.translate("Par langue");
            case "GENRES": return Localizer.translate("Par genre");
            case "COLLECTIONS": return Localizer.translate("Collections");
            default:
                return block;
        }
    }

    /** Clé de groupe d'une tuile : u:<groupe> pour un groupe utilisateur, s:<id> pour un favori, sinon null. */
    public static String userGroupKey(HubItem tile, FilterSet user, StateUpdater getUserGroupKey) {
        // The first child group id, in order, whose mapped key has a user group assignment wins.
        // That assignment takes priority over favourites.
        String groupKey = null;
        for (Object id : (Iterable) tile.groupIds) {
            Object candidate = getUserGroupKey.invoke((String) id);
            String assignment = (String) user.userGroups.get(candidate);
            if (assignment != null) { groupKey = assignment; break; }
        }
        if (groupKey != null) {
            String prefixed = "u:".concat(groupKey);
            if (prefixed != null) { return prefixed; }
        }
        boolean isFavorite = false;
        // With no assignment, a tile is a favourite if any mapped child key is in favourites. The
        // s: key uses the tile id, so every favourite tile gets its own key and is never merged
        // with another.
        for (Object id2 : (Iterable) tile.groupIds) {
            boolean matched = user.favorites.contains(getUserGroupKey.invoke((String) id2));
            if (matched) { isFavorite = true; break; }
        }
        if (isFavorite) { return "s:" + tile.id; }
        return null;
    }
}
