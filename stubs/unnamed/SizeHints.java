// Shim: Kotlin's collectionSizeOrDefault (CollectionsKt) under a renamed holder.
package unnamed;

public final class SizeHints extends ListOps {
    private SizeHints() {
    }

    public static int sizeOr(Iterable<?> items, int fallback) {
        return collectionSizeOrDefault(items, fallback);
    }
}
