/*
 * Adapts a Handler, an ExecutorService or a MainHandler to the Executor interface, choosing the
 * dispatch path by the mode fixed at construction.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class ThreadExecutor implements Executor {
    // 0: posts to a Handler, 1: runs on an ExecutorService, otherwise posts to a MainHandler
    public final int switching_field;
    public final Object welder;

    /**
     * The no-argument form posts to the main thread's looper through mode 3, which falls to the
     * default branch.
     */
    public ThreadExecutor() {
        this.switching_field = 3;
        this.welder = new MainHandler(Looper.getMainLooper());
    }

    /**
     * The object must match the mode: a Handler for 0, an ExecutorService for 1 and a MainHandler
     * otherwise, or execute throws ClassCastException.
     */
    public ThreadExecutor(int i, Object obj) {
        this.switching_field = i;
        this.welder = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.switching_field) {
            case 0:
                // Rejects a null runnable before posting. A false return from post means the
                // looper is quitting, which is reported as RejectedExecutionException.
                runnable.getClass();
                Handler handler = (Handler) this.welder;
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 1:
                RunnableWrapper runnableWrapper = new RunnableWrapper(runnable, 0);
                ((ExecutorService) this.welder).execute(runnableWrapper);
                return;
            case 2:
                ((MainHandler) this.welder).post(runnable);
                return;
            default:
                ((MainHandler) this.welder).post(runnable);
                return;
        }
    }
}
