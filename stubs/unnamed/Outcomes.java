// Shim: another renamed name of Kotlin's ResultKt; every member is Results'.
package unnamed;

public final class Outcomes extends Results {
    private Outcomes() {
    }
}
