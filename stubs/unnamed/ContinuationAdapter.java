// Shim: a real Kotlin Continuation seen under every renamed Continuation name (Or, ResumeHandle, ...).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationAdapter implements ResumeHandle, ContinuationHandle, Resumable {
    public final Continuation<Object> real;

    private ContinuationAdapter(Continuation<Object> real) {
        this.real = real;
    }

    public static ContinuationAdapter of(Continuation c) {
        return c instanceof ContinuationAdapter ? (ContinuationAdapter) c : new ContinuationAdapter(c);
    }

    @Override
    public CoroutineContext getContext() {
        return real.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        real.resumeWith(result);
    }
}
