// Stand-in: kotlinx.coroutines' DispatchedCoroutine (final there): decision 0 = undecided, 1 = suspended, 2 = resumed; the caller reads the result.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;

public final class DispatchedScopeTask extends ResumableTask {
    public static final AtomicIntegerFieldUpdater decision =
            AtomicIntegerFieldUpdater.newUpdater(DispatchedScopeTask.class, "_decision");
    public volatile int _decision;

    public DispatchedScopeTask(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        // Finished before the caller suspended: the caller takes the result itself.
        if (decision.compareAndSet(this, 0, 2)) {
            return;
        }
        Resumes.resumeCancellable(TaskIntrinsics.intercepted(uCont), CompletionStateKt.recoverResult(state, uCont));
    }
}
