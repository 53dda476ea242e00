/*
 * Covers several media pieces in isolation: how PlaybackPosition writes bundles and strips fields,
 * how fR copies a playlist from a selection, how SlowMotionTrack checks its segments, which tracks
 * AdaptiveTrackFactory marks as fitting a viewport, and how TrackOverrideProcessor rewrites a
 * format's DRM data and metadata. Each test builds its inputs by hand and asserts on the resulting
 * fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Media3PiecesTest {
    @Test
    public void positionBundleLeavesOutDefaultsFromVersion3() {
        PlaybackPosition position = new PlaybackPosition("p", 0, null, "w", 2, 0, 500, -1, -1);
        // Version 3 writes only the keys "2" and "4", while version 2 writes four entries, so
        // values are left out only from version 3 on.
        Bundle bundle = position.toBundle(3);
        assertEquals(Arrays.asList("2", "4"), new ArrayList<>(new java.util.TreeSet<>(bundle.keySet())));
        assertEquals(4, position.toBundle(2).size());
        // The stripped copy has content position 0 but keeps window index 2, and it matches a
        // position whose two strings both differ.
        PlaybackPosition stripped = position.filtered(false, true);
        assertEquals(0, stripped.contentPositionMs);
        assertEquals(2, stripped.windowIndex);
        assertTrue(stripped.isSamePosition(new PlaybackPosition("x", 0, null, "y", 2, 0, 0, -1, -1)));
    }

    @Test
    public void playlistCopyKeepsTheSelectedVariantsAndCollectsUrls() {
        Uri a = Uri.parse("http://h/a.m3u8");
        Uri b = Uri.parse("http://h/b.m3u8");
        // a appears twice among the variants, yet playlist.d holds a then b once each, in
        // first-seen order.
        List variants = Arrays.asList(new eR(a), new eR(b), new eR(a));
        List audio = Collections.singletonList(new dR(b));
        List none = Collections.emptyList();
        fR playlist = new fR("base", none, variants, none, audio, none, none, null, null, false,
                Collections.emptyMap(), none);
        assertEquals(Arrays.asList(a, b), playlist.d);
        // The copy keeps only variant b and the unchanged audio list, and its URL list shrinks to
        // b alone.
        fR copy = (fR) playlist.a(Arrays.asList(new lV0(0, 1), new lV0(1, 0), new lV0(2, 0)));
        assertEquals(1, copy.e.size());
        assertEquals(b, ((eR) copy.e.get(0)).a);
        assertEquals(audio, copy.f);
        assertEquals(Collections.singletonList(b), copy.d);
    }

    @Test(expected = IllegalArgumentException.class)
    public void slowMotionRefusesOverlappingSegments() {
        new SlowMotionTrack(new ArrayList(Arrays.asList(new SlowMotionSegment(0, 100, 2),
                new SlowMotionSegment(100, 200, 4), new SlowMotionSegment(150, 300, 2))));
    }

    private static TrackFormat format(int width, int height) {
        TrackFormat format = new TrackFormat();
        format.width = width;
        format.height = height;
        return format;
    }

    @Test
    public void tracksWithinTheViewportAreThoseUpToTheSmallestCoveringOne() {
        // The last format has the unknown size -1 by -1.
        TrackSet set = new TrackSet(format(3840, 2160), format(1920, 1080), format(1280, 720), format(-1, -1));
        List tracks = new AdaptiveTrackFactory(new TrackConfig(), "fr", new int[] {7},
                new android.graphics.Point(1920, 1080)).createTrackGroup(0, set, new int[] {4, 4, 4, 4});
        boolean[] within = new boolean[4];
        for (int i = 0; i < 4; i++) {
            within[i] = ((AdaptiveTrackInfo) tracks.get(i)).withinSize;
        }
        // Against a 1920 by 1080 viewport the 3840 by 2160 track is outside, the 1920 and 1280
        // tracks are inside, and the unknown-size track is not marked.
        assertTrue(Arrays.equals(new boolean[] {false, true, true, false}, within));
        // Without a viewport even the largest track counts as within.
        assertTrue(((AdaptiveTrackInfo) new AdaptiveTrackFactory(new TrackConfig(), "fr", new int[] {7}, null)
                .createTrackGroup(0, set, new int[4]).get(0)).withinSize);
    }

    @Test
    public void hlsQueueDropsTheTimestampFrameAndMapsDrmByScheme() {
        DrmData mapped = new DrmData("cenc");
        TrackOverrideProcessor queue = new TrackOverrideProcessor(null, null, null, Collections.singletonMap("cenc", mapped));
        PrivateFrame stamp = new PrivateFrame("com.apple.streaming.transportStreamTimestamp", new byte[8]);
        PrivateFrame other = new PrivateFrame("other", new byte[0]);
        TrackFormat format = new TrackFormat();
        format.drmData = new DrmData("cenc");
        format.metadata = new MetadataList(other, stamp);
        // The "cenc" scheme is looked up in the map, so the result carries the mapped DrmData
        // instance, and the metadata keeps only the other frame.
        TrackFormat adjusted = queue.adjustFormat(format);
        assertSame(mapped, adjusted.drmData);
        assertEquals(Arrays.asList(other), Arrays.asList(adjusted.metadata.entries));
        TrackFormat plain = new TrackFormat();
        // A format with no DRM data or metadata comes back as the same object.
        assertSame(plain, queue.adjustFormat(plain));
    }
}
