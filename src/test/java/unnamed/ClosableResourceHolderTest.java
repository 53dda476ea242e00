/*
 * Checks that closing the holder closes its resource exactly once, and that getResource, which
 * returns the very resource before closing, throws IllegalStateException with the message "closed"
 * afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class ClosableResourceHolderTest {
    @Test
    public void closingClosesTheResourceAndLocksItOut() {
        AtomicInteger closes = new AtomicInteger();
        Resource resource = closes::incrementAndGet;
        ClosableResourceHolder holder = new ClosableResourceHolder(resource, null, null);
        assertSame(resource, holder.getResource());
        holder.close();
        assertEquals(1, closes.get());
        try {
            holder.getResource();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("closed", e.getMessage());
        }
    }
}
