// Stand-in: the map entry at one index of an ItemSource.
package unnamed;

import java.util.Map;

public final class ItemView implements Map.Entry {
    private final ItemSource source;
    private final int index;

    public ItemView(ItemSource source, int index) {
        this.source = source;
        this.index = index;
    }

    public Object getKey() { return source.getKeys()[index]; }
    public Object getValue() { return source.getValues()[index]; }

    public Object setValue(Object value) {
        Object old = getValue();
        source.getValues()[index] = value;
        return old;
    }
}
