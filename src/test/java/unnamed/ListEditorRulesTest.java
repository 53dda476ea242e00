/*
 * Checks the list edits that ListEditor applies to settings or filter state, chosen by an int
 * kind, and the modes of SortComparator. Each edit returns a new value, and tests chain these
 * results to follow caps, reordering and toggles step by step. The sort test orders download
 * entries, files on disk and strings, and checks a mode that falls back to a second comparator on
 * ties.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garvifen.app.data.AppSettings;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user library's edits (ListEditor kinds) and the sort modes (SortComparator). */
@RunWith(RobolectricTestRunner.class)
public class ListEditorRulesTest {
    private static AppSettings edit(AppSettings s, String value, int kind) {
        // Applies one edit of the given kind and returns the updated settings.
        return (AppSettings) new ListEditor(value, kind).invoke(s);
    }

    private static AppSettings order(List<String> order) {
        // Sets only the order list; every other argument is a placeholder. The trailing ints are
        // passed as given to the copy call.
        return AppSettings.copy(new AppSettings(), null, 0, false, false, false, false, false, null, null, false,
                null, null, null, 0, 0, 0, 0, 0, 0, 0, false, null, null, null, 0, false, false, false, null, 0, null,
                null, null, 0, false, null, null, false, null, null, null, 0, 0, 0, null, false, false, null, null,
                false, 0, false, null, 0, 0, 0, 0, 0, false, false, 0, 0, null, false, 0, 0, 0, false, false, null, 0,
                0, 0, null, null, null, null, null, null, 0, 0, 0, null, 0, null, false, false, null, null, null, false,
                false, null, null, false, null, null, false, null, false, false, false, false, null, 0, 0, 0, false, 0,
                0, null, false, false, null, null, null, 0, null, null, null, null, null, 0, false, null, null, null,
                false, false, null, null, null, null, null, 0, false, null, order, null, null, 0, null, null, null,
                null, 0, 0, false, null, null, 0, false, false, null, null, false, false, null, false, null, false,
                false, 0, null, false, 0, false, false, false, null, null, 0, 0, 0, 0, false, false, 0, 0, 0, false, 0,
                null, null, null, null, false, null, null, null, null, -1, -1, -1, -1, -4097, -1, 7);
    }

    /** 17: the channel goes first, once, and the recent list keeps 15. */
    @Test
    public void recentChannelsGoFrontOnceAndKeepFifteen() {
        AppSettings s = new AppSettings();
        for (int i = 0; i < 15; i++) {
            // Adds c0 through c14, each going to the front, so c14 ends up first.
            s = edit(s, "c" + i, 17);
        }
        assertEquals(15, s.channels.size());
        assertEquals("c14", s.channels.get(0));
        s = edit(s, "c3", 17);
        // Re-adding c3 moves it to the front without making a second copy.
        assertEquals(List.of("c3", "c14", "c13"), s.channels.subList(0, 3));
        assertEquals(15, s.channels.size());
        s = edit(s, "new", 17);
        assertEquals("new", s.channels.get(0));
        assertEquals(15, s.channels.size());
        // A 16th distinct channel pushes out the oldest, c0, keeping the list at 15.
        assertFalse(s.channels.contains("c0"));
    }

    /** 24 moves one place earlier, the first wraps to the end; 25 toggles and never leaves the order empty. */
    @Test
    public void rowOrderMovesEarlierAndTogglesNeverEmpty() {
        AppSettings s = order(List.of("a", "b", "c"));
        // b moves one place earlier and swaps with a.
        assertEquals(List.of("b", "a", "c"), edit(s, "b", 24).order);
        // a is already first, so it wraps to the end.
        assertEquals(List.of("b", "c", "a"), edit(s, "a", 24).order);
        // An unknown value leaves the order as it was.
        assertEquals(List.of("a", "b", "c"), edit(s, "x", 24).order);
        // With no order stored, the result stays the shared empty list.
        assertEquals(Defaults.emptyList, edit(new AppSettings(), "x", 24).order);
        // Toggling removes an entry that is present and adds one that is absent at the end.
        assertEquals(List.of("a", "c"), edit(s, "b", 25).order);
        assertEquals(List.of("a", "b", "c", "d"), edit(s, "d", 25).order);
        // Removing the only entry does not leave the order empty; it becomes ["news"].
        assertEquals(List.of("news"), edit(order(List.of("sport")), "sport", 25).order);
    }

    /** 6 counts plays from 1 and keeps the last 2000 keys; 12 counts the watch stats and the last played. */
    @Test
    public void playCountsAreCappedAndWatchStatsCount() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        // Fills the map to the 2000-key cap, with every key at count 1.
        for (int i = 0; i < 2000; i++) {
            counts.put("k" + i, 1);
        }
        FilterSet user = new FilterSet().with(3, counts);
        FilterSet once = (FilterSet) new ListEditor("k5", 6).invoke(user);
        // An existing key goes from 1 to 2 and the map size does not change.
        assertEquals(2, once.counts.get("k5"));
        assertEquals(2000, once.counts.size());
        FilterSet added = (FilterSet) new ListEditor("new", 6).invoke(user);
        assertEquals(2000, added.counts.size());
        assertEquals(1, added.counts.get("new"));
        // A new key starts at 1 and the oldest key, k0, is dropped to stay at 2000.
        assertFalse(added.counts.containsKey("k0"));
        FilterSet watched = (FilterSet) new ListEditor("a", 12).invoke(new ListEditor("a", 12).invoke(new FilterSet()));
        assertEquals(2, watched.watchStats.get("a").count);
        // Two watches of "a" give a count of 2 and make it the last played.
        assertEquals("a", watched.lastPlayed);
    }

    /** Files by name and size, folders first (26), newest files first (14), longest strings first (11). */
    @Test
    public void sortComparatorModes() throws Exception {
        DownloadRequest b = new DownloadRequest("b.mkv", false, "", null, 5L, Map.of(), false, false, 0L, 0L);
        DownloadRequest a = new DownloadRequest("A.mkv", false, "", null, 9L, Map.of(), false, false, 0L, 0L);
        DownloadRequest dir = new DownloadRequest("z", true, "", null, 0L, Map.of(), false, false, 0L, 0L);
        List<DownloadRequest> files = new ArrayList<>(List.of(b, dir, a));
        files.sort(new SortComparator(0));
        // Mode 0 orders by name: A.mkv, b.mkv, z.
        assertEquals(List.of(a, b, dir), files);
        files.sort(new SortComparator(1));
        // Mode 1 orders by size, smallest first: 0, 5, 9.
        assertEquals(List.of(dir, b, a), files);
        files.sort(new SortComparator(26, new SortComparator(0)));
        // Mode 26 puts folders first and breaks ties with the name order of mode 0.
        assertEquals(List.of(dir, a, b), files);
        File dirOf = java.nio.file.Files.createTempDirectory("sort").toFile();
        File old = new File(dirOf, "old");
        File recent = new File(dirOf, "recent");
        old.createNewFile();
        recent.createNewFile();
        old.setLastModified(1_000_000L);
        recent.setLastModified(2_000_000L);
        List<File> byTime = new ArrayList<>(List.of(old, recent, new File(dirOf, "missing")));
        byTime.sort(new SortComparator(14));
        // Newest first. A file that does not exist has a lastModified of 0, so it sorts last.
        assertEquals(List.of(recent, old, new File(dirOf, "missing")), byTime);
        List<String> words = new ArrayList<>(List.of("ab", "abcd", "a"));
        words.sort(new SortComparator(11));
        // Mode 11 puts longer strings first.
        assertEquals(List.of("abcd", "ab", "a"), words);
    }
}
