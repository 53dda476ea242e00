// Stand-in: the CancellableContinuation a SharedFlowImpl collector waits on (the real kotlinx CancellableContinuationImpl).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class PendingContinuation extends CancellableContinuationImpl<Unit> {
    public PendingContinuation(Continuation<? super Unit> delegate) {
        super(delegate, 1);
    }
}
