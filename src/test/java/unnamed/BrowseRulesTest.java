/*
 * Tests the browsing rules under Robolectric: channel and VOD sorting, favourites, the
 * most-watched category, continue-watching and history built from progress records, watch stats
 * surviving JSON, a cached poster shown without a load, hub blocks ordered by hour, country
 * detection from group names, and section building. The item and media helpers fill only the
 * fields these rules read. The ids and section helpers flatten results so they compare against
 * plain lists.
 */
package unnamed;

import kotlin.Unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.garvifen.app.data.Channel;
import com.garvifen.app.data.ChannelSort;
import com.garvifen.app.data.ContentKind;
import com.garvifen.app.data.FavoriteSort;
import com.garvifen.app.data.HubSort;
import com.garvifen.app.data.MediaSource;
import com.garvifen.app.data.VodSort;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The list rules of ScheduleHelper, the library's watch stats and the poster cache. */
@RunWith(RobolectricTestRunner.class)
public class BrowseRulesTest {
    /**
     * Milliseconds in one day, used to date progress records relative to now.
     */
    private static final long DAY = 86_400_000L;

    /**
     * Builds a movie whose URL is derived from its id. ExtraInfo carrying the year is attached
     * only when a year is given, so a null year leaves the info null.
     */
    private static MediaSource item(String id, String name, int number, Integer year) {
        return new MediaSource(id, "p", name, null, null, "G", number, "http://h/" + id, ContentKind.MOVIE,
                year == null ? null : new ExtraInfo(null, year, null), null, null, null, null, null, 0);
    }

    /**
     * Maps channels to their ids in list order.
     */
    private static List<String> ids(List<? extends Channel> list) {
        List<String> out = new ArrayList<>();
        for (Channel c : list) {
            out.add(c.id);
        }
        return out;
    }

    @Test
    public void sortChannelsByNameNumberAndQualityAndPlaylistKeepsTheList() {
        // The names differ in case and quality tag, and one number is 0, so each sort gives its
        // own order.
        List<Channel> list = List.of(item("a", "Zeta HD", 3, null), item("b", "alpha", 0, null),
                item("c", "Beta 4K", 1, null));
        // PLAYLIST returns the very same list object, not a sorted copy.
        assertSame(list, ScheduleHelper.sortChannels(list, ChannelSort.PLAYLIST, null));
        // Name order ignores case: alpha comes before Beta, although plain code-point order would
        // put uppercase first.
        assertEquals(List.of("b", "c", "a"), ids(ScheduleHelper.sortChannels(list, ChannelSort.NAME, null)));
        // By number, 1 and 3 lead and b's 0 goes last, so a 0 number sorts after every set one.
        assertEquals(List.of("c", "a", "b"), ids(ScheduleHelper.sortChannels(list, ChannelSort.NUMBER, null)));
        // By quality, the 4K channel leads, then HD, then the untagged one.
        assertEquals(List.of("c", "a", "b"), ids(ScheduleHelper.sortChannels(list, ChannelSort.QUALITY, null)));
    }

    @Test
    public void favouritesKeepTheManualOrderAndMostWatchedIsCappedAt100() {
        List<Channel> list = new ArrayList<>();
        Map<String, WatchStat> stats = new LinkedHashMap<>();
        // Channel i has i + 1 watches, so i119, with 120, is the most watched.
        for (int i = 0; i < 120; i++) {
            list.add(item("i" + i, "n" + i, i, null));
            stats.put("i" + i, new WatchStat(i + 1, 0L));
        }
        // Judging by the assertions, slot 0 holds the favourite ids and slot 2 the watch stats
        // (read back as watchStats below). The favourites include an id that matches no channel.
        FilterSet user = new FilterSet().with(0, new ArrayList<>(List.of("i7", "gone", "i3"))).with(2, stats);
        // Manual order keeps i7 before i3 as listed and drops the unmatched id.
        assertEquals(List.of("i7", "i3"), ids(ScheduleHelper.favorites(list, user, FavoriteSort.MANUAL)));
        // The most-watched category keeps 100 of the 120 channels, led by i119.
        List<Channel> most = ScheduleHelper.filterByCategory(list, MostWatchedCategory.INSTANCE, user,
                ChannelSort.PLAYLIST, FavoriteSort.MANUAL, "", c -> null);
        assertEquals(100, most.size());
        assertEquals("i119", most.get(0).id);
        // A search sorted by the most watched puts the most watched match first.
        assertEquals("i119", ScheduleHelper.filterByCategory(list, MostWatchedCategory.INSTANCE, user,
                ChannelSort.MOST_WATCHED, FavoriteSort.MANUAL, "n1", c -> null).get(0).id);
    }

    @Test
    public void continueWatchingTakesUnfinishedItemsAndSeriesWatchedWithin45Days() {
        long now = System.currentTimeMillis();
        List<Channel> list = List.of(item("film", "F", 0, null), item("old", "O", 0, null), item("recent", "R", 0, null),
                item("done", "D", 0, null));
        Map<String, Progress> progress = new LinkedHashMap<>();
        // film is at 60 000 of 600 000 and not finished. done is complete with no series. e1 and
        // e2 are complete episodes whose fourth field names the series old and recent, last
        // watched 50 and 10 days ago.
        progress.put("film", new Progress(60_000, 600_000, false, null, now - 2 * DAY));
        progress.put("e1", new Progress(600_000, 600_000, true, "old", now - 50 * DAY));
        progress.put("e2", new Progress(600_000, 600_000, true, "recent", now - 10 * DAY));
        progress.put("done", new Progress(600_000, 600_000, true, null, now - DAY));
        FilterSet user = new FilterSet().with(9, progress);
        // Only the unfinished film and the series seen 10 days ago qualify: old is past the 45-day
        // window, and done is finished with no series to go on with.
        assertEquals(List.of("film", "recent"), ids(ScheduleHelper.continueWatching(list, user)));
        // History lists everything with progress, most recent first: done (1 day), film (2),
        // recent (10), old (50). The episodes appear as their series.
        assertEquals(List.of("done", "film", "recent", "old"), ids(ScheduleHelper.history(list, user)));
    }

    @Test
    public void sortVodByYearAndToFinish() {
        // a has no year field but its name ends in (1999). b has year 2021, and c has neither.
        List<Channel> list = List.of(item("a", "Old (1999)", 0, null), item("b", "New", 0, 2021),
                item("c", "None", 0, null));
        // YEAR sorts newest first, takes a's year from its name, and leaves c, which has no year,
        // last.
        assertEquals(List.of("b", "a", "c"),
                ids(ScheduleHelper.Companion.sortVod(list, VodSort.YEAR, null, c -> null)));
        long now = System.currentTimeMillis();
        Map<String, Progress> progress = new LinkedHashMap<>();
        progress.put("c", new Progress(100, 1000, false, null, now));
        progress.put("a", new Progress(990, 1000, false, null, now));
        FilterSet user = new FilterSet().with(9, progress);
        // TO_FINISH leads with c, at 100 of 1000, rather than a, at 990 of 1000.
        assertEquals("c", ScheduleHelper.Companion.sortVod(list, VodSort.TO_FINISH, user, c -> null).get(0).id);
    }

    @Test
    public void watchStatsSurviveTheLibrarysJson() throws Exception {
        Map<String, WatchStat> stats = new LinkedHashMap<>();
        stats.put("x", new WatchStat(3, 1234L));
        // Round-trips the stats through toJson and fromJson. Both count and lastWatched must come
        // back.
        FilterSet back = FilterSet.fromJson(new FilterSet().with(2, stats).toJson());
        WatchStat stat = back.watchStats.get("x");
        assertEquals(3, stat.count);
        assertEquals(1234L, stat.lastWatched);
    }

    @Test
    public void aCachedPosterIsPublishedWithoutALoad() {
        // The twelfth argument is the poster URL, the same key the cache is seeded with below.
        ItemDetails details = new ItemDetails("T", null, null, java.util.List.of(), null, null, null, null,
                java.util.List.of(), null, null, "http://nowhere/p.png", null, null, null, null, java.util.List.of(),
                java.util.List.of(), null, null, 0L, 0L, null, java.util.List.of(), null);
        MediaItem item = new MediaItem("m", "m", "T", "", "", null, null, null, 0, 0, 0, false, null, details);
        BitmapHolder poster = new BitmapHolder(android.graphics.Bitmap.createBitmap(2, 3,
                android.graphics.Bitmap.Config.ARGB_8888));
        // Seeding the cache under the poster's exact URL is what lets the loader publish without
        // loading.
        ImageCache.cache.put("http://nowhere/p.png", poster);
        Object[] shown = new Object[1];
        // The scope records whatever value the loader publishes.
        Uz0 scope = value -> shown[0] = value;
        ((MediaBitmapLoader) new MediaBitmapLoader(item, null).l(null, scope)).n(Unit.INSTANCE);
        // The very same cached holder is published, not a newly decoded bitmap.
        assertSame(poster, shown[0]);
    }

    /**
     * Builds a MediaItem whose first three fields are the id, with the given group title and with
     * genres and countries in its details.
     */
    private static MediaItem media(String id, String group, List<String> genres, List<String> countries) {
        ItemDetails details = new ItemDetails("T", null, null, genres, null, null, null, null, countries, null, null,
                null, null, null, null, null, List.of(), List.of(), null, null, 0L, 0L, null, List.of(), null);
        return new MediaItem(id, id, id, "", "", group, null, null, 0, 0, 0, false, null, details);
    }

    /**
     * Returns the section whose key equals id, or null when none does.
     */
    private static FilterSection section(List sections, String id) {
        for (Object o : sections) {
            if (((FilterSection) o).key.equals(id)) {
                return (FilterSection) o;
            }
        }
        return null;
    }

    @Test
    public void orderBlocksByHourPutsThemesFirstInTheMorningAndSportAtNight() {
        List tiles = new ArrayList();
        // One hub tile per block name, keyed by that name.
        for (String block : List.of("THEMES", "SPORT", "MAGHREB")) {
            tiles.add(new NamedPair(block, new HubItem(block, block, null, null, null, false, false, null, null, null,
                    null, 0)));
        }
        List<String> morning = new ArrayList<>();
        List<String> night = new ArrayList<>();
        // The fifth argument is the hour: the same tiles are ordered at 8 here and at 20 below.
        for (Object o : TileGrouper.orderBlocks(tiles, HubSort.BY_HOUR, false, null, 8, null, null, null, null, false)) {
            morning.add((String) ((NamedPair) o).first);
        }
        for (Object o : TileGrouper.orderBlocks(tiles, HubSort.BY_HOUR, false, null, 20, null, null, null, null, false)) {
            night.add((String) ((NamedPair) o).first);
        }
        // At 8 the themes block leads and sport is last. At 20 the two swap, with MAGHREB in the
        // middle both times.
        assertEquals(List.of("THEMES", "MAGHREB", "SPORT"), morning);
        assertEquals(List.of("SPORT", "MAGHREB", "THEMES"), night);
    }

    /** A group named after a country in French, with accents or in several words, gets that country. */
    @Test
    public void detectCountryReadsNamesWithAccentsAndOfSeveralWords() {
        // The accented letters are written as escapes, and the accented French name must still
        // match its country.
        assertEquals("DZ", LocaleParser.detectCountry("Alg\u00e9rie TV"));
        assertEquals("US", LocaleParser.detectCountry("Films des \u00c9tats-Unis"));
    }

    @Test
    public void buildSectionsKeepsAnimationAndDocumentariesDisjointAndGroupsTheRestByCountry() {
        // a is in an animation group but has the Documentary genre. b is in a documentaries group,
        // and c has the Animation genre. d's country is France, and e's country is unrecognised.
        ArrayList items = new ArrayList(List.of(
                media("a", "Dessins Animés", List.of("Documentary"), List.of()),
                media("b", "Documentaires", List.of(), List.of()),
                media("c", "Films", List.of("Animation"), List.of()),
                media("d", "Films", List.of(), List.of("France")),
                media("e", "Films", List.of(), List.of("Inconnu"))));
        List sections = SectionBuilder.buildSections(items);
        // Animation takes a by its group and c by its genre. a is not also placed in documentary,
        // so the two sections stay disjoint.
        assertEquals(List.of("a", "c"), section(sections, "animation").ids);
        assertEquals(List.of("b"), section(sections, "documentary").ids);
        assertEquals(List.of("d"), section(sections, "country:france").ids);
        // An unrecognised country sends e to others rather than to a section of its own.
        assertEquals(List.of("e"), section(sections, "others").ids);
    }
}
