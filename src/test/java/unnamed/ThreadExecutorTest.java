/*
 * Checks ThreadExecutor's two forms under Robolectric: the no-argument one posts tasks to the main
 * looper, and the one built on a Handler rejects tasks once that handler's looper has quit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadExecutorTest {
    @Test
    public void defaultExecutorRunsOnTheMainLooper() {
        AtomicInteger runs = new AtomicInteger();
        new ThreadExecutor().execute(runs::incrementAndGet);
        // The task is only queued, so it does not run until the paused main looper is idled.
        assertEquals(0, runs.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());
    }

    @Test(expected = RejectedExecutionException.class)
    public void handlerExecutorRejectsOnceItsLooperQuit() {
        HandlerThread thread = new HandlerThread("t");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        // After the looper quits, Handler.post returns false, which the executor reports as
        // RejectedExecutionException.
        thread.quit();
        new ThreadExecutor(0, handler).execute(() -> { });
    }
}
