/*
 * Checks BufferPool recycling on one thread. A recycled segment is returned by the next obtain
 * with its limit reset to 0. A shared segment is not taken back. A segment still linked to another
 * is refused with IllegalArgumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BufferPoolTest {
    @Test
    public void recycledSegmentsComeBackEmptyOnTheSameThread() {
        BufferSegment segment = BufferPool.obtain();
        segment.limit = 100;
        BufferPool.recycle(segment);
        BufferSegment again = BufferPool.obtain();
        assertSame(segment, again);
        assertEquals(0, again.limit);
        // Once marked shared, the segment is not pooled, so the next obtain gives a different one.
        again.shared = true;
        BufferPool.recycle(again);
        assertNotSame(again, BufferPool.obtain());
    }

    @Test(expected = IllegalArgumentException.class)
    public void linkedSegmentsAreRefused() {
        BufferSegment segment = new BufferSegment();
        segment.next = segment;
        BufferPool.recycle(segment);
    }
}
