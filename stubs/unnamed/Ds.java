// Shim: R8's name for Kotlin's CoroutineStackFrame: e = getCallerFrame.
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface Ds extends CoroutineStackFrame {
    Ds e();

    @Override
    default CoroutineStackFrame getCallerFrame() {
        return e();
    }

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
