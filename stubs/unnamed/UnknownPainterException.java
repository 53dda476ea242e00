// Shim: Kotlin's NoWhenBranchMatchedException under a renamed name.
package unnamed;

public final class UnknownPainterException extends kotlin.NoWhenBranchMatchedException {
    public UnknownPainterException() {
    }

    public UnknownPainterException(int unused) {
    }
}
