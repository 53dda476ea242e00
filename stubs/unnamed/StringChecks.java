// Shim: another renamed name of Kotlin's StringsKt; every member is StringOps'.
package unnamed;

public final class StringChecks extends StringOps {
    private StringChecks() {
    }
}
