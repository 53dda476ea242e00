// Stand-in: play-services-tasks' Task implementation: a result and the listeners waiting for it.
package unnamed;

import java.util.ArrayList;

public final class PendingTask {
    public final ArrayList<SuccessListenerEntry> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;

    public static PendingTask done(Object result) {
        PendingTask task = new PendingTask();
        task.complete = true;
        task.result = result;
        return task;
    }

    /** Hands a completed task to each listener once. */
    public void flushListeners() {
        if (!complete) {
            return;
        }
        for (SuccessListenerEntry entry : listeners) {
            entry.onComplete(this);
        }
        listeners.clear();
    }
}
