// Shim: Kotlin's map functions (kotlin.collections.MapsKt) and R8's string-template outlines, under the name the files call. Also the Compose outlines of that name (see ComposeOutlines).
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public class MapUtils extends ComposeOutlines {
    protected MapUtils() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(KeyValuePair<K, V>... pairs) {
        // With no pairs this gives a new, mutable, empty LinkedHashMap, unlike Kotlin's mapOf,
        // which returns its shared read-only empty map in that case.
        Map<K, V> map = new java.util.LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
        for (KeyValuePair<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, KeyValuePair<? extends K, ? extends V> pair) {
        return MapsKt.plus(map, new kotlin.Pair<K, V>(pair.first, pair.second));
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return MapsKt.plus(map, other);
    }

    public static <K, V> Map<K, V> plusEntry(Map<? extends K, ? extends V> map, KeyValuePair<? extends K, ? extends V> pair) {
        return plus(map, pair);
    }

    public static <K, V> Map<K, V> minus(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }

    public static <K, V> Map<K, V> removeKey(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }

    public static <K, V> V getOrThrow(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    public static <K, T> java.util.List<T> putNewList(Map<K, java.util.List<T>> map, K key) {
        return ListOps.putNewList(map, key);
    }

    public static int mapCapacity(int size) {
        return MapsKt.mapCapacity(size);
    }

    public static int capacity(int size) {
        return MapsKt.mapCapacity(size);
    }

    public static String append(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendSuffix(Integer value, String suffix) {
        return value + suffix;
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    public static String numberWithSuffix(int value, String suffix) {
        return value + suffix;
    }

    public static String textWithSuffix(String value, String suffix) {
        return value + suffix;
    }

    public static StringBuilder builderOf(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    /** A data class hashCode step: (h + hash(value)) * factor. */
    public static int mixLong(int h, long value, int factor) {
        return (h + Long.hashCode(value)) * factor;
    }
}
