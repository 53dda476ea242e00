// Shim: Kotlin's closeFinally (kotlin.jdk7.AutoCloseableKt / kotlin.io.CloseableKt), the end of `use { }`.
package unnamed;

public class Closer {
    protected Closer() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }
}
