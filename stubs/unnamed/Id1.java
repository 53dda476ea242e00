// Shim: R8's name for Kotlin's ResultKt: c = createFailure, h = throwOnFailure.
package unnamed;

public final class Id1 extends Results {
    private Id1() {
    }

    public static Object c(Throwable exception) {
        return createFailure(exception);
    }

    public static void h(Object result) {
        throwOnFailure(result);
    }
}
