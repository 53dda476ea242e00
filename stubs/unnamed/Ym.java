// Shim: R8's name for Kotlin's NoWhenBranchMatchedException (thrown after a when with no match, or a call that never returns).
package unnamed;

public final class Ym extends kotlin.NoWhenBranchMatchedException {
    public Ym() {
    }

    public Ym(int unused) {
    }
}
