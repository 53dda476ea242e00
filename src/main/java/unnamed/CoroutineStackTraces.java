/*
 * Runs a one-time static setup that sets FLAG_ENABLED to 0 and builds a marker stack frame named
 * after StackFrameMarker, using this class's own file and line. It also resolves the canonical
 * class names of ContinuationBase and of this class.
 */
package unnamed;

public abstract class CoroutineStackTraces {
    public static final int FLAG_ENABLED;

    static {
        Class markerClass = StackFrameMarker.class;
        FLAG_ENABLED = 0;
        Exception marker = new Exception();
        String simpleName = markerClass.getSimpleName();
        StackTraceElement stackTraceElement = marker.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object baseName;
        try {
            baseName = ContinuationBase.class.getCanonicalName();
        } catch (Throwable th) {
            baseName = ResultKt.createFailure(th);
        }
        // If getCanonicalName threw, the failure captured by createFailure makes the fixed
        // fallback name be used instead.
        String baseClassName = (String) (Result2.exceptionOrNull(baseName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : baseName);
        Object ownName;
        try {
            ownName = CoroutineStackTraces.class.getCanonicalName();
        } catch (Throwable th2) {
            ownName = ResultKt.createFailure(th2);
        }
        String ownClassName = (String) (Result2.exceptionOrNull(ownName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : ownName);
    }
}
