// Stand-in: Compose's SemanticsConfiguration: the values a node's semantics blocks set, by key.
package unnamed;

import java.util.LinkedHashMap;

public final class SemanticsConfig implements SemanticsScope {
    /** The values by key; getOrNull is Compose's getOrNull(key). */
    public static final class Entries extends LinkedHashMap<SemanticsKey, Object> {
        public Object getOrNull(SemanticsKey key) {
            return get(key);
        }
    }

    public final Entries entries = new Entries();

    @Override
    public void set(SemanticsKey key, Object value) {
        entries.put(key, value);
    }
}
