// Stand-in: Guava's RegularImmutableMap.EntrySet (another repackaged copy).
package unnamed;

import java.util.Map;

public class EntrySetView extends ImmutableEntrySet {
    public EntrySetView(Map map, Object[] keysAndValues) {
        super(map, keysAndValues);
    }
}
