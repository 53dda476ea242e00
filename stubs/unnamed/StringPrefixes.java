// Shim: another renamed name of Kotlin's StringsKt; every member is StringOps'.
package unnamed;

public final class StringPrefixes extends StringOps {
    private StringPrefixes() {
    }
}
