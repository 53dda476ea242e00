package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SmbMediaDataSource's block cache: a LinkedHashMap in access order that keeps at most maxEntries
 * entries, dropping the least recently used.
 */
public final class LruCache3 extends LinkedHashMap {
    public final int maxEntries;

    public LruCache3(float loadFactor, int maxEntries, int initialCapacityShift, boolean accessOrder) {
        super(maxEntries << initialCapacityShift, loadFactor, accessOrder);
        this.maxEntries = maxEntries;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxEntries;
    }
}
