// Shim: Kotlin's NoWhenBranchMatchedException under a renamed name.
package unnamed;

public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException() {
    }

    public UnmatchedBranchException(int unused) {
    }
}
