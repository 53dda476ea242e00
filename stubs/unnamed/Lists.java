// Shim: Kotlin's list factories (listOf, buildList, ...) under the renamed names the files call; a ListOps.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists extends ListOps {
    private Lists() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return CollectionsKt.listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> ofArray(T... items) {
        return CollectionsKt.listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> singleton(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> singletonList(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> listOfOne(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> single(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> ItemList<T> createListBuilder() {
        return new ItemList<>();
    }

    public static <T> ItemList<T> arrayListOf() {
        return new ItemList<>();
    }

    public static <T> ItemList<T> builder() {
        return new ItemList<>();
    }

    public static <T> ListBuilder<T> newBuilder() {
        return new ListBuilder<>();
    }

    public static <L extends ItemList<?>> L build(L builder) {
        // Kotlin's build seals the builder so that later changes throw, but this returns the same
        // builder, still open to changes.
        return builder;
    }

    public static <T> ItemList<T> copyOf(Collection<? extends T> items) {
        return new ItemList<>(items);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
