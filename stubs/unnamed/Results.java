// Shim: Kotlin's Result helpers (kotlin.ResultKt: createFailure, throwOnFailure) under the renamed names the files call.
package unnamed;

import kotlin.ResultKt;

public class Results {
    protected Results() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
