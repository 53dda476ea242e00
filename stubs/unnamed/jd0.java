// Shim: R8's name for Kotlin's MapsKt: c = getValue, e = mapCapacity, h = minus(key), i = minus(keys), k = plus(map), l = plus(pair).
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class jd0 extends MapUtils {
    private jd0() {
    }

    public static Object c(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static int e(int size) {
        return MapsKt.mapCapacity(size);
    }

    public static Map h(Object key, Map map) {
        return MapsKt.minus(map, key);
    }

    public static Map i(Map map, Iterable keys) {
        return MapsKt.minus(map, keys);
    }

    public static Map k(Map map, Map other) {
        return MapsKt.plus(map, other);
    }

    public static Map l(Map map, KeyValuePair pair) {
        return plus(map, pair);
    }
}
