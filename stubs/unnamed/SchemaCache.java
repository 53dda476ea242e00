// Stand-in: kotlinx.serialization's DescriptorSchemaCache (its map is private there, and callers fill it directly): descriptor -> key -> value.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {
    public final ConcurrentHashMap<Object, Map<Object, Object>> map = new ConcurrentHashMap<>(16);

    public Object get(Object descriptor, Object key) {
        Map<Object, Object> values = map.get(descriptor);
        return values == null ? null : values.get(key);
    }
}
