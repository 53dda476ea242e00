// Shim: Kotlin's NoWhenBranchMatchedException under a renamed name.
package unnamed;

public final class UnknownActionException extends kotlin.NoWhenBranchMatchedException {
    public UnknownActionException() {
    }

    public UnknownActionException(int unused) {
    }
}
