// Shim: R8's name for Kotlin's Result.exceptionOrNull (see Result2).
package unnamed;

public final class DF0 {
    private DF0() {
    }

    public static Throwable a(Object result) {
        return Result2.exceptionOrNull(result);
    }
}
