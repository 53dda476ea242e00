// Stand-in: kotlinx.coroutines' LazyDeferredCoroutine (private there): the block starts when the task is started or awaited.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class LazyTask extends Task {
    private final Continuation continuation;

    public LazyTask(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        continuation = TaskIntrinsics.createTask(this, this, block);
    }

    @Override
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(continuation, this);
    }
}
