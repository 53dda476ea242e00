// Stand-in: Compose runtime composeImmediateRuntimeError.
package unnamed;

public final class Bp {
    private Bp() {
    }

    public static void c(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
