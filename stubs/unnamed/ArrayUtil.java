// Shim: Kotlin's ArraysKt (filterNotNull) under a renamed name; a ListOps.
package unnamed;

public final class ArrayUtil extends ListOps {
    private ArrayUtil() {
    }
}
