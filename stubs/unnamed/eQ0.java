// Stand-in: Compose runtime SlotTable: groups of 5 ints (key, info, parent, size, data) and the anchors into them.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class eQ0 implements SlotAnchor {
    /** The groups, 5 ints each; the size of a group (itself and its descendants) is at offset 3. */
    public int[] b;
    /** The number of groups. */
    public int e;
    /** Whether a writer is open on the table. */
    public boolean q;
    /** The version, bumped by every writer that closes. */
    public int r;
    /** The anchors, sorted by location. */
    public ArrayList<Anchor> s = new ArrayList<>();
    /** Source information by anchor; null when none is kept. */
    public HashMap<Anchor, KN> t;

    public eQ0(int[] groups) {
        b = groups;
        e = groups.length / 5;
    }

    /** anchorIndex: the group an anchor of this table marks. */
    @Override
    public int resolve(AnchorRef anchor) {
        return ((Anchor) anchor).location;
    }
}
