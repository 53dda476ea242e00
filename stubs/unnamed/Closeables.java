// Shim: another renamed name of Kotlin's closeFinally; a Closer.
package unnamed;

public final class Closeables extends Closer {
    private Closeables() {
    }
}
