// Shim: R8's outlined throws: Kotlin's reduce on an empty list, Compose's requirePrecondition.
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
