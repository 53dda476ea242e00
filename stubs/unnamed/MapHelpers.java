// Shim: Kotlin's MapsKt (MapUtils) under another renamed name: capacityFor = mapCapacity, merge = plus.
package unnamed;

import java.util.Map;

public final class MapHelpers extends MapUtils {
    private MapHelpers() {
    }

    public static int capacityFor(int size) {
        return mapCapacity(size);
    }

    public static <K, V> Map<K, V> merge(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return plus(map, other);
    }
}
