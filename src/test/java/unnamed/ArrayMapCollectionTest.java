/*
 * Checks that the value view over an ArrayBase map reads from the map and writes every removal
 * back into it, whether the removal comes from removeAll, retainAll, the iterator or remove.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;
import org.junit.Test;

public class ArrayMapCollectionTest {
    @Test
    public void valueViewWritesRemovalsThroughToTheMap() {
        ArrayBase map = new ArrayBase();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 2);
        map.put("d", 3);
        ArrayMapCollection values = new ArrayMapCollection(map);
        assertTrue(values.contains(3) && !values.contains(4));
        assertTrue(values.removeAll(Arrays.asList(2)));
        assertEquals(2, map.size());
        // After both entries with value 2 are gone, the two remaining values fill the first slots
        // of the three-slot array and the slot after them is set to null.
        assertArrayEquals(new Integer[] {1, 3, null}, values.toArray(new Integer[3]));
        // retainAll reports false because every remaining value is in the kept list, so nothing
        // changes.
        assertFalse(values.retainAll(Arrays.asList(1, 3)));
        Iterator it = values.iterator();
        it.next();
        it.remove();
        assertEquals(Arrays.asList(3), Arrays.asList(values.toArray()));
        assertTrue(values.remove(3) && values.isEmpty());
    }
}
