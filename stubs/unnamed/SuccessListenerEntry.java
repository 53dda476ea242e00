// Stand-in: play-services-tasks' on-success listener entry: runs its callback on its executor once the task succeeds.
package unnamed;

import java.util.concurrent.Executor;

public final class SuccessListenerEntry {
    public final Executor executor;
    public final TimedCallback callback;

    public SuccessListenerEntry(Executor executor, TimedCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void onComplete(PendingTask task) {
        executor.execute(() -> callback.onSuccess(task.result));
    }
}
