// Shim: Kotlin's collection functions (kotlin.collections.CollectionsKt) under the renamed names the files call.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Hands each renamed collection helper straight to Kotlin's CollectionsKt, casting some results to
 * ArrayList; plusElement, plusAll and concat are more names for plus.
 */
public class ListOps {
    protected ListOps() {
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> list, Iterable<? extends T> other) {
        return (ArrayList<T>) CollectionsKt.plus(list, other);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> list, T element) {
        return (ArrayList<T>) CollectionsKt.plus(list, element);
    }

    public static <T> ArrayList<T> plusElement(Collection<? extends T> list, T element) {
        return (ArrayList<T>) CollectionsKt.plus(list, element);
    }

    public static <T> ArrayList<T> plusAll(Collection<? extends T> list, Iterable<? extends T> other) {
        return (ArrayList<T>) CollectionsKt.plus(list, other);
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> list, Iterable<? extends T> other) {
        return (ArrayList<T>) CollectionsKt.plus(list, other);
    }

    public static <T> List<T> minus(Iterable<? extends T> list, Iterable<? extends T> other) {
        return CollectionsKt.minus(list, other);
    }

    public static <T> ArrayList<T> minus(Iterable<? extends T> list, T element) {
        return (ArrayList<T>) CollectionsKt.minus(list, element);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> items) {
        return (ArrayList<T>) CollectionsKt.toMutableList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static <T> List<T> takeLast(List<? extends T> items, int n) {
        return CollectionsKt.takeLast(items, n);
    }

    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        return CollectionsKt.drop(items, n);
    }

    public static <T> List<List<T>> chunk(Iterable<? extends T> items, int size) {
        return CollectionsKt.chunked(items, size);
    }

    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T last(Iterable<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> T lastOrNull(Iterable<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static <T> T getOrNull(List<? extends T> items, int index) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    /** joinToString$default: the mask's bits pick the defaults, as in Kotlin's own. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Kotlin's joinToString$default also takes limit and truncated, under mask bits 8 and 16,
        // but this always passes -1 and "...", so nothing is ever truncated. Bits 1, 2, 4 and 32
        // pick ", ", "", "" and no transform, as Kotlin does: mask 6 keeps the given separator and
        // joins with an empty prefix and postfix.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }

    public static int lastIndex(List<?> items) {
        return CollectionsKt.getLastIndex(items);
    }

    @SafeVarargs
    public static <T> List<T> filterNotNull(T... items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    /** getOrPut(key) { ArrayList() }. */
    public static <K, T> List<T> putNewList(java.util.Map<K, List<T>> map, K key) {
        List<T> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        return list;
    }

    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
