package unnamed;

import static org.junit.Assert.assertEquals;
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
        Bundle bundle = position.toBundle(3);
        assertEquals(Arrays.asList("2", "4"), new ArrayList<>(new java.util.TreeSet<>(bundle.keySet())));
        assertEquals(4, position.toBundle(2).size());
        PlaybackPosition stripped = position.filtered(false, true);
        assertEquals(0, stripped.contentPositionMs);
        assertEquals(2, stripped.windowIndex);
        assertTrue(stripped.isSamePosition(new PlaybackPosition("x", 0, null, "y", 2, 0, 0, -1, -1)));
    }

    @Test
    public void playlistCopyKeepsTheSelectedVariantsAndCollectsUrls() {
        Uri a = Uri.parse("http://h/a.m3u8");
        Uri b = Uri.parse("http://h/b.m3u8");
        List variants = Arrays.asList(new eR(a), new eR(b), new eR(a));
        List audio = Collections.singletonList(new dR(b));
        List none = Collections.emptyList();
        fR playlist = new fR("base", none, variants, none, audio, none, none, null, null, false,
                Collections.emptyMap(), none);
        assertEquals(Arrays.asList(a, b), playlist.d);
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
}
