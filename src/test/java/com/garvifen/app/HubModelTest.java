/*
 * Checks the hub's model logic beneath the screen: the user library and sort kept across a
 * restart, group trees built from playlist and country prefixes, the channel pool and its buckets,
 * cache keys, and shortcut badges. Most tests go through the view model of a Remote's activity.
 * They change the library by handing updateLibrary a function that turns the old FilterSet into a
 * new one. groupTrees and the cache-key test call static helpers directly.
 */
package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import unnamed.*;
import com.garvifen.app.data.HubSort;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HubModelTest {
    /** The user library: a change goes through a FilterSet transform, is written and read back after a restart. */
    @Test
    public void libraryAndSortSurviveARestart() {
        Remote remote = new Remote();
        ContextProvider vm = remote.activity.viewModel();
        // The last argument is a bit mask over the 24 fields, where a set bit keeps the current
        // value. 0xFFFFFF with bits 0, 3, 9 and 13 cleared (1, 8, 512, 8192) applies only the
        // favourites, play counts, progress and locked groups given here.
        vm.updateLibrary(s -> FilterSet.copy$default((FilterSet) s, List.of("a"), null, null, Map.of("a", 3), null,
                null, null, null, null, Map.of("a", new Progress(5L, 10L, false, "p", 77L)), null, null, null,
                java.util.Set.of("LIVE:Sport"), null, null, null, null, null, null, null, null, null, null,
                16777215 & ~(1 | 8 | 512 | 8192)));
        // The sort is kept in the settings, apart from the library.
        vm.dispatch(new HubSortEvent(HubSort.NAME, 0));
        remote.step("restart");
        // The view model is read again after the restart, so the checks see the state loaded back.
        vm = remote.activity.viewModel();
        FilterSet lib = vm.getLibraryState().getValue();
        assertEquals(List.of("a"), lib.favorites);
        assertEquals(3, ((Number) lib.getPlayCounts().get("a")).intValue());
        assertEquals(77L, ((Progress) lib.getProgress().get("a")).getTimestamp());
        assertEquals("p", ((Progress) lib.getProgress().get("a")).parentId);
        assertTrue(lib.lockedGroups.contains("LIVE:Sport"));
        assertEquals(HubSort.NAME, ((com.garvifen.app.data.AppSettings) vm.getSettings().getValue()).hubSort);
        // A group is locked but no PIN is set, so the lock stays off.
        assertFalse(vm.isLockEnabled());
    }

    /** Groups gather under their playlist prefix only when there are several playlists, and under a country code. */
    @Test
    public void groupTrees() {
        GroupTree one = GroupTrees.byPlaylist(List.of("L1|Sport", "L1|Info"), Map.of());
        // With a single playlist the prefix is dropped: two nodes, the first named just Sport.
        assertEquals(2, one.nodes.size());
        assertEquals("Sport", ((GroupNode) one.nodes.get(0)).getName());
        GroupTree two = GroupTrees.byPlaylist(List.of("L1|Sport", "L2|Info", "L1|Cin\u00e9"), Map.of());
        // With L1 and L2 the groups gather by playlist, and L1's node holds both Sport and Ciné.
        assertEquals(2, two.nodes.size());
        assertEquals(2, ((GroupNode) two.nodes.get(0)).getEntries().size());
        GroupTree countries = GroupTrees.byCountry(List.of("a", "b", "c"),
                Map.of("a", "FR: Sport", "b", "Divers", "c", "FR | Info"));
        // "FR: Sport" and "FR | Info" both fall under FR whatever the separator, while "Divers"
        // has no code and stands apart.
        assertEquals(2, countries.nodes.size());
        GroupNode fr = (GroupNode) countries.nodes.get(0);
        assertEquals("FR", fr.getName());
        assertEquals("\ud83c\uddeb\ud83c\uddf7", fr.getIcon());
        assertEquals("\ud83c\uddeb\ud83c\uddf7", CountryFlags.lookup("France"));
        assertNull(CountryFlags.lookup("Divers"));
    }

    /** The pool keeps the category's items; buckets go by playlist group, hidden ones left out unless shown, the user's order first. */
    @Test
    public void poolAndBuckets() {
        Remote remote = new Remote();
        ContextProvider vm = remote.activity.viewModel();
        com.garvifen.app.data.ContentKind live = com.garvifen.app.data.ContentKind.LIVE;
        List items = List.of(new com.garvifen.app.data.MediaSource("1", "L", "A", null, null, "Sport", 0, null, live),
                new com.garvifen.app.data.MediaSource("2", "L", "B", null, null, "Info", 0, null, live),
                new com.garvifen.app.data.MediaSource("3", "L", "F", null, null, "Films", 0, null,
                        com.garvifen.app.data.ContentKind.MOVIE),
                new com.garvifen.app.data.MediaSource("4", "L", "C", null, null, "Sport", 0, null, live));
        List pool = vm.buildPool(MediaCategory.LIVE, items);
        // The pool keeps the three LIVE items and drops the MOVIE one.
        assertEquals(3, pool.size());
        List buckets = vm.groupChannels(pool);
        // A bucket key is playlist then group. Buckets follow each group's first appearance, and
        // Sport holds items 1 and 4.
        assertEquals(List.of("L|Sport", "L|Info"), buckets.stream().map(b -> ((ChannelBucket) b).key).toList());
        assertEquals(2, ((ChannelBucket) buckets.get(0)).items.size());
        // Field 15 holds the user's group order, keyed "category:bucket", so listing Info first
        // puts it before Sport.
        vm.updateLibrary(l -> ((FilterSet) l).with(15, List.of("LIVE:L|Info")));
        assertEquals(List.of("L|Info", "L|Sport"), vm.filterBuckets(MediaCategory.LIVE, buckets).stream()
                .map(b -> ((ChannelBucket) b).key).toList());
        // Field 14 holds the hidden groups, so hiding Sport leaves only Info.
        vm.updateLibrary(l -> ((FilterSet) l).with(14, java.util.Set.of("LIVE:L|Sport")));
        assertEquals(List.of("L|Info"), vm.filterBuckets(MediaCategory.LIVE, buckets).stream()
                .map(b -> ((ChannelBucket) b).key).toList());
    }

    /** A catalogue snapshot key: "groups|items|timestamp", a short or null one gives null, a bad timestamp 0. */
    @Test
    public void cacheKeysParseAndSnapshotsCountNonEmptyGroups() {
        // The string reads groups|items|timestamp while CacheKey takes groups, timestamp, items,
        // so "12|340|5000" gives 12 groups, 340 items and time 5000.
        assertEquals(new CacheKey(12, 5000L, 340), HubScreen.parseCacheKey("12|340|5000"));
        // A timestamp that is not a number becomes 0.
        assertEquals(new CacheKey(3, 0L, 4), HubScreen.parseCacheKey("3|4|x"));
        // Fewer than three fields, or null, give null.
        assertNull(HubScreen.parseCacheKey("12"));
        assertNull(HubScreen.parseCacheKey(null));
        java.util.ArrayList<SnapshotGroup> groups = new java.util.ArrayList<>(List.of(new SnapshotGroup(List.of(1, 2, 3)),
                new SnapshotGroup(List.of()), new SnapshotGroup(List.of(1, 2, 3, 4, 5))));
        CacheKey key = HubScreen.buildSnapshot(new ChannelSnapshot(groups));
        // The groups hold 3, 0 and 5 items; the empty one is not counted, giving 2 groups and 3 +
        // 5 = 8 items.
        assertEquals(2, key.groups);
        assertEquals(8, key.items);
    }

    /** The shortcuts' badges count only the library's keys that are items of the category shown. */
    @Test
    public void badgesCountOnlyKeysInThePool() {
        Remote remote = new Remote();
        ContextProvider vm = remote.activity.viewModel();
        assertTrue(remote.focus("Listes"));
        // Adds the list through Listes, as HubJobTest.withList does.
        for (String step : new String[] {"key ENTER", "key ENTER", "key DPAD_DOWN", "text \"$SERVER/list.m3u\"",
            "key DPAD_DOWN", "key DPAD_DOWN", "key ENTER", "wait 3", "key BACK"}) {
            remote.step(step);
        }
        String live = null;
        String film = null;
        // Keeps the first LIVE id and the first MOVIE id of the list.
        for (com.garvifen.app.data.MediaSource item : vm.items.getValue()) {
            if (item.kind == com.garvifen.app.data.ContentKind.LIVE && live == null) {
                live = item.id;
            } else if (item.kind == com.garvifen.app.data.ContentKind.MOVIE && film == null) {
                film = item.id;
            }
        }
        // "999" is no item of the list, so no badge may count it.
        List<String> favorites = List.of(live, film, "999");
        List<String> later = List.of(film, "999");
        // Field 0 is the favourites and field 8 the watch-later list; wait 0 lets the hub redraw.
        vm.updateLibrary(s -> ((FilterSet) s).with(0, favorites).with(8, later));
        remote.step("wait 0");
        // In LIVE only the live id counts, giving 1 out of three favourites.
        assertTrue(remote.screen(), remote.screen().contains("[\u2605 Favoris \u00b7 1]"));
        vm.setCategory(MediaCategory.MOVIES);
        remote.step("wait 0");
        // In MOVIES only the film counts, for favourites and for watch later alike.
        assertTrue(remote.screen(), remote.screen().contains("[\u2605 Favoris \u00b7 1]"));
        assertTrue(remote.screen(), remote.screen().contains("[\ud83d\udd52 \u00c0 regarder plus tard \u00b7 1]"));
    }
}
