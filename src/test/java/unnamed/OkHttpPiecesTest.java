/*
 * Drives AutoCloseSource over a three-byte source with no known length. Its completed flag becomes
 * true once a read returns -1 or the source is closed. The bytes read land in the SegmentBuffer's
 * buffer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import okio.Buffer;
import org.junit.Test;

public class OkHttpPiecesTest {
    @Test
    public void unknownLengthBodyCompletesWhenExhausted() {
        AutoCloseSource source = new AutoCloseSource(new ReadableSource(new Buffer().writeUtf8("abc")));
        SegmentBuffer sink = new SegmentBuffer(new Buffer());
        assertEquals(3, source.read(10, sink));
        // Three bytes arrived but the end has not been seen yet, so the body is not complete.
        assertFalse(source.completed);
        assertEquals(-1, source.read(10, sink));
        assertTrue(source.completed);
        assertEquals("abc", sink.buffer.readUtf8());
    }

    @Test
    public void unknownLengthBodyClosedEarlyCompletesToo() {
        AutoCloseSource source = new AutoCloseSource(new ReadableSource(new Buffer().writeUtf8("abc")));
        source.close();
        assertTrue(source.completed);
    }
}
