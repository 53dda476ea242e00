/*
 * Tests two static helpers of MediaLibraryScreens: filterHidden, which removes items whose key
 * appears in a hidden set, and describeMedia, which builds a one-line French description. The item
 * helper fills only id, path, folder, size, duration, time and the recording flag. Keys are
 * prefixed "media:" for an item id and "mediafolder:" for a folder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;
import java.util.Set;
import org.junit.Test;

/** The library's rules: hidden files and folders stay out; an item's description. */
public class MediaLibraryRulesTest {
    static MediaItem item(String id, String folder, long duration, long size, long modified, boolean recording) {
        return new MediaItem(id, id, id, "/m/" + id, folder, null, null, null, size, duration, modified, recording, null, null);
    }

    @Test
    public void aHiddenFileOrFolderIsLeftOutAndNothingHiddenKeepsTheSameList() {
        List<MediaItem> all = List.of(item("a", "Camera", 0, 0, 0, false), item("b", "Camera", 0, 0, 0, false),
                item("c", "Films", 0, 0, 0, false));
        // An empty hidden set returns the very same list instance rather than a copy.
        assertSame(all, MediaLibraryScreens.filterHidden(Set.of(), all));
        assertEquals(List.of(all.get(2)), MediaLibraryScreens.filterHidden(Set.of("mediafolder:Camera"), all));
        assertEquals(List.of(all.get(0), all.get(2)), MediaLibraryScreens.filterHidden(Set.of("media:b"), all));
    }

    @Test
    public void theDescriptionJoinsDurationSizeDateAndFolderButARecordingHasNoFolder() {
        // A fixed UTC zone keeps the formatted time independent of the machine running the test.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
        assertEquals("1 h 30 min · 1,5 Mo · 1 janv. 2021 00:00 · Films",
                MediaLibraryScreens.describeMedia(item("a", "Films", 5_400_000, 1_572_864, 1_609_459_200_000L, false)));
        // With the recording flag set and zero size and time, only the duration remains: 2,700,000
        // ms is 45 minutes.
        assertEquals("45 min", MediaLibraryScreens.describeMedia(item("b", "recordings", 2_700_000, 0, 0, true)));
    }
}
