// Shim: another renamed name of Kotlin's StringsKt; every member is StringOps'.
package unnamed;

public final class StringTests extends StringOps {
    private StringTests() {
    }
}
