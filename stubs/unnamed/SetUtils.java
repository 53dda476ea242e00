// Shim: Kotlin's set functions (kotlin.collections.SetsKt) under the renamed names the files call.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetUtils {
    private SetUtils() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... items) {
        return SetsKt.setOf(items);
    }

    public static <T> Set<T> singleton(T item) {
        return SetsKt.setOf(item);
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> set, Iterable<? extends T> items) {
        return (LinkedHashSet<T>) SetsKt.plus(set, items);
    }

    public static <T> LinkedHashSet<T> plus(Set<? extends T> set, T item) {
        return (LinkedHashSet<T>) SetsKt.plus(set, item);
    }

    public static <T> LinkedHashSet<T> minus(Set<? extends T> set, T item) {
        return (LinkedHashSet<T>) SetsKt.minus(set, item);
    }
}
