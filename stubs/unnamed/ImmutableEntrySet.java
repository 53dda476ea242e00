// Stand-in: Guava's RegularImmutableMap.EntrySet (a repackaged copy): the entries of the map's
// key/value pairs, kept alternating in one array.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends AbstractSet, not ImmutableSet, so removing an absent entry returns false here, where
 * Guava's immutable collections always throw UnsupportedOperationException.
 */
public class ImmutableEntrySet extends AbstractSet {
    private final Map map;
    private final Object[] keysAndValues;

    public ImmutableEntrySet(Map map, Object[] keysAndValues) {
        this.map = map;
        this.keysAndValues = keysAndValues;
    }

    @Override
    public Iterator iterator() {
        List entries = new ArrayList();
        for (int i = 0; i < size(); i++) {
            entries.add(new AbstractMap.SimpleImmutableEntry(keysAndValues[2 * i], keysAndValues[2 * i + 1]));
        }
        return Collections.unmodifiableList(entries).iterator();
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object value = map.get(entry.getKey());
        return value != null && value.equals(entry.getValue());
    }

    @Override
    public int size() {
        return map.size();
    }
}
