/*
 * Continuation for SuspendHost.runSuspend. On resume it records the result, sets the sign bit of
 * label, and calls runSuspend again with itself. A suspended marker is returned as is, and any
 * other value is wrapped in Result2.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.Serializable;

public final class SuspendContinuation extends Continuation2 {
    public final SuspendHost host;
    public String pendingText;
    public PendingState pendingState;
    public int pendingIndex;
    public Object result;
    public int label;

    public SuspendContinuation(SuspendHost suspendHost, Continuation2 continuation) {
        super(continuation);
        this.host = suspendHost;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable runSuspend = this.host.runSuspend(null, 0, this);
        return runSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? runSuspend : new Result2(runSuspend);
    }
}
