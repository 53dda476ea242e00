// Shim: R8's name for Kotlin's closeFinally; hands on to Closer.
package unnamed;

public final class jl1 extends Closer {
    private jl1() {
    }

    public static void a(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }
}
