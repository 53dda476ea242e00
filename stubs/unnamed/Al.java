// Shim: R8's name for Kotlin's CollectionsKt; each letter hands on to ListOps or CollectionsKt.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

public final class Al extends ListOps {
    private Al() {
    }

    /** asSequence. */
    public static Il H(Iterable items) {
        return items::iterator;
    }

    public static <T> List<T> K(Iterable<? extends T> items) {
        return distinct(items);
    }

    public static <T> boolean J(Iterable<? extends T> items, T element) {
        return contains(items, element);
    }

    public static <T> List<T> L(Iterable<? extends T> items, int n) {
        return drop(items, n);
    }

    public static <T> T O(Iterable<? extends T> items) {
        return first(items);
    }

    public static <T> T Q(Iterable<? extends T> items) {
        return firstOrNull(items);
    }

    public static <T> T R(List<? extends T> items, int index) {
        return getOrNull(items, index);
    }

    public static String V(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static <T> T W(Iterable<? extends T> items) {
        return last(items);
    }

    public static <T> List<T> a0(Iterable<? extends T> items, Iterable<? extends T> other) {
        return minus(items, other);
    }

    public static <T> ArrayList<T> b0(Collection<? extends T> items, Iterable<? extends T> other) {
        return plus(items, other);
    }

    public static <T> ArrayList<T> c0(Collection<? extends T> items, T element) {
        return plus(items, element);
    }

    public static <T> List<T> f0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    public static <T> List<T> g0(Iterable<? extends T> items, int n) {
        return take(items, n);
    }

    public static <T> List<T> h0(List<? extends T> items, int n) {
        return takeLast(items, n);
    }

    public static <T> Set<T> o0(Iterable<? extends T> items) {
        return toSet(items);
    }

    /** withIndex. */
    public static <T> Iterable<IndexedValue<T>> p0(Iterable<? extends T> items) {
        return CollectionsKt.withIndex(items);
    }
}
