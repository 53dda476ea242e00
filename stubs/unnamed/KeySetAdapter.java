// Stand-in: Guava's RegularImmutableMap.KeySet (another repackaged copy).
package unnamed;

import java.util.Map;

public class KeySetAdapter extends KeySetView {
    public KeySetAdapter(Map map, ArrayValueCollection keys) {
        super(map, keys);
    }
}
