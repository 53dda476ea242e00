/*
 * Helpers for a group table stored as five ints per group, and for a list of anchors sorted by
 * location.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtil {
    public static final int binarySearch(ArrayList anchors, int location, int gapLength) {
        int high = anchors.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int anchorLocation = ((Anchor) anchors.get(mid)).location;
            // Negative locations are counted from the end and become real positions by adding
            // gapLength: locations [2, 5, -3] with gapLength 10 compare as [2, 5, 7], so a search
            // for 6 returns -3, which is -(insertion point + 1).
            int effectiveLocation = anchorLocation < 0 ? anchorLocation + gapLength : anchorLocation;
            int comparison = Intrinsics.compare(effectiveLocation, location);
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public static final int insertionIndex(ArrayList anchors, int location, int gapLength) {
        int found = binarySearch(anchors, location, gapLength);
        // Turns a miss back into its insertion point; -3 becomes 2.
        return found >= 0 ? found : -(found + 1);
    }

    public static final int nodeSize(int group, int[] groups) {
        return groups[(group * 5) + 4] + Integer.bitCount(groups[(group * 5) + 1] >> 28);
    }

    public static final int getKeyAnchor(int group, int[] groups) {
        return groups[(group * 5) + 3];
    }

    public static final void setDataAnchor(int group, int anchor, int[] groups) {
        int slot = (group * 5) + 1;
        // The mask keeps the top six bits and the anchor fills the low 26, so the anchor must stay
        // below 67108864.
        groups[slot] = anchor | (groups[slot] & (-67108864));
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
