// Shim: Kotlin's StringsKt under the R8 letters of FV0.
package unnamed;

public final class StringsKt extends FV0 {
    private StringsKt() {
    }
}
