// Shim: R8's name for kotlinx.coroutines' CancellableContinuationImpl: t initCancellability, s getResult, v/w invokeOnCancellation,
// q reads the state (an Io0 while not completed).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public class ai<T> extends CancellableContinuationImpl<T> {
    public static final StateReader q = new StateReader();

    public static final class StateReader {
        public Object get(ai<?> continuation) {
            return continuation.isCompleted() ? continuation : Io0.ACTIVE;
        }
    }

    public ai(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }

    public void t() {
        initCancellability();
    }

    public Object s() {
        return getResult();
    }

    public void v(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public void w(Function1 handler) {
        invokeOnCancellation(handler);
    }
}
