/*
 * Checks ChunkIndex seeking over three chunks at byte positions 0, 100 and 300, starting at 0,
 * 1000 and 2000 µs. A time between starts yields the two surrounding chunks. An exact start, or a
 * time in the last chunk, yields one point.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ChunkIndexTest {
    private final ChunkIndex index = new ChunkIndex(new int[] {100, 200, 300},
            new long[] {0, 100, 300}, new long[] {1000, 1000, 500}, new long[] {0, 1000, 2000});

    @Test
    public void findsTheChunksAroundATime() {
        SeekPointPair between = index.getSeekPoints(1500);
        assertEquals(1000, between.first.timeUs);
        assertEquals(100, between.first.position);
        assertEquals(2000, between.second.timeUs);
        assertEquals(300, between.second.position);
    }

    @Test
    public void exactStartsAndTheLastChunkGiveOnePoint() {
        SeekPointPair exact = index.getSeekPoints(1000);
        assertSame(exact.first, exact.second);
        assertEquals(100, exact.first.position);
        assertEquals(300, index.getSeekPoints(2400).first.position);
        assertEquals(0, index.getSeekPoints(-5).first.position);
        // The last chunk starts at 2000 and lasts 500, giving 2500.
        assertEquals(2500, index.getDurationUs());
    }
}
