// Shim: another renamed name of Kotlin's StringsKt; every member is StringOps'.
package unnamed;

public final class Strings extends StringOps {
    private Strings() {
    }
}
