// Shim: ML Kit's shaded ImmutableMap (RegularImmutableMap.create from alternating keys and values): one entry is the
// first commit's SingletonImmutableMap, more go to Guava's ImmutableMap.
package unnamed;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class ModuleMap extends ForwardingMap<Object, Object> {
    private final Map<Object, Object> map;

    private ModuleMap(Map<Object, Object> map) {
        this.map = map;
    }

    public static ModuleMap of(int size, Object[] keysAndValues, Object builder) {
        if (size == 1) {
            return new ModuleMap(new SingletonImmutableMap(0, keysAndValues));
        }
        ImmutableMap.Builder<Object, Object> all = ImmutableMap.builder();
        for (int i = 0; i < size; i++) {
            all.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return new ModuleMap(all.build());
    }

    @Override
    protected Map<Object, Object> delegate() {
        return map;
    }
}
