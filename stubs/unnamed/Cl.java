// Shim: R8's name for Kotlin's collectionSizeOrDefault; hands on to ListOps.
package unnamed;

public final class Cl extends ListOps {
    private Cl() {
    }

    public static int A(Iterable<?> items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }
}
