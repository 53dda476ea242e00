// Shim: R8's name for Kotlin's closeFinally; hands on to Closer.
package unnamed;

public final class Bm1 extends Closer {
    private Bm1() {
    }

    public static void b(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }
}
