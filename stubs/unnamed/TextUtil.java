// Shim: another renamed name of Kotlin's StringsKt; every member is StringOps'.
package unnamed;

public final class TextUtil extends StringOps {
    private TextUtil() {
    }
}
