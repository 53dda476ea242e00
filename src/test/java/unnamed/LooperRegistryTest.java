/*
 * Checks that LooperRegistry.current() hands out one ThreadState per thread: the same object on
 * repeated calls from one thread and a different one from a second thread. A task given to
 * dispatch runs when processNextEvent is called, which the counter confirms.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class LooperRegistryTest {
    @Test
    public void eachThreadGetsOneEventLoopThatRunsItsTasks() throws Exception {
        ThreadState loop = LooperRegistry.current();
        assertSame(loop, LooperRegistry.current());
        AtomicReference<ThreadState> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(LooperRegistry.current()));
        thread.start();
        // join makes the other thread's stored value visible before the comparison.
        thread.join();
        assertNotSame(loop, other.get());
        AtomicInteger runs = new AtomicInteger();
        loop.dispatch(EmptyCoroutineContext.INSTANCE, runs::incrementAndGet);
        loop.processNextEvent();
        assertEquals(1, runs.get());
    }
}
