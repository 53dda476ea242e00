// Stand-in: Guava's RegularImmutableMap.KeySet (a repackaged copy): the map's keys over their list.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Removing an absent key returns false here, where Guava's immutable sets always throw.
 */
public class KeySetView extends AbstractSet {
    private final Map map;
    private final ArrayKeyValueCollection keys;

    public KeySetView(Map map, ArrayKeyValueCollection keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public Iterator iterator() {
        return keys.iterator();
    }

    @Override
    public boolean contains(Object o) {
        return map.get(o) != null;
    }

    @Override
    public int size() {
        return map.size();
    }
}
