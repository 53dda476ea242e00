/*
 * Runs a marquee animation under Robolectric and samples its offset after every main-looper task
 * until the launched job completes. The uptime elapsed between the first nonzero offset and the
 * first offset of at least 25 checks the speed. The largest and final offsets check the distance
 * and the reset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.os.SystemClock;
import androidx.compose.ui.unit.Dp;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MarqueeTest {
    @Test
    public void marqueeScrollsTheDistanceAtItsVelocityThenResets() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Dividing 100 by the display density makes this Dp worth 100 pixels, the speed the timing
        // assertion assumes.
        pd0 node = new pd0(1, 0, 0, new Dp(100f / density));
        Job job = ComposeHost.launch((scope, c) -> ThrottledFloatCollectorKt.run(new ThrottledFloatCollector(node), 50f, c));
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long start = -1;
        long halfway = -1;
        float most = 0f;
        while (!job.isCompleted()) {
            main.runOneTask();
            float offset = (Float) node.J.getValue();
            most = Math.max(most, offset);
            // Each time keeps its first recorded value because it is only set while still -1.
            start = start < 0 && offset > 0f ? SystemClock.uptimeMillis() : start;
            halfway = halfway < 0 && offset >= 25f ? SystemClock.uptimeMillis() : halfway;
        }
        // 100 px/s over 50 px: half way after about 250 ms, the whole way, then back to 0.
        assertTrue("half way after " + (halfway - start), Math.abs(halfway - start - 250) <= 20);
        assertEquals(50f, most, 0f);
        assertEquals(0f, (Float) node.J.getValue(), 0f);
    }
}
