/*
 * Checks collection types against the JDK's own behaviour: a one-entry immutable map is compared
 * with Collections.singletonMap, and a list built from a builder with Arrays.asList and
 * LinkedList. Equality, hash codes, views and string forms must all match. The last test checks an
 * int-array value type's printing, equality and hash.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;
import org.junit.Test;

public class GuavaPiecesTest {
    @Test
    public void singletonMapAnswersLikeAOneEntryMap() {
        // Both kind values must behave exactly like a one-entry map.
        for (int kind = 0; kind < 2; kind++) {
            // The array holds the key, then the value.
            SingletonImmutableMap map = new SingletonImmutableMap(kind, new Object[] {"k", "v"});
            Map expected = Collections.singletonMap("k", "v");
            assertEquals("v", map.get("k"));
            assertNull(map.get("x"));
            assertTrue(map.containsKey("k") && map.containsValue("v") && !map.containsValue("k"));
            assertEquals(expected.entrySet(), map.entrySet());
            // The entry set must accept an entry object built by the JDK, not only its own
            // entries.
            assertTrue(map.entrySet().contains(expected.entrySet().iterator().next()));
            assertEquals(expected.keySet(), map.keySet());
            assertEquals(expected, map);
            assertEquals(expected.hashCode(), map.hashCode());
            assertEquals("{k=v}", map.toString());
        }
    }

    @Test
    public void builtListComparesAndSlicesLikeAList() {
        // The initial capacity of 1 is smaller than the four items added, so the builder has to
        // grow.
        SealedArrayBuilder builder = new SealedArrayBuilder(1);
        for (String s : new String[] {"a", "b", "c", "d"}) {
            builder.add(s);
        }
        ImmutableSequence list = builder.build();
        assertEquals(Arrays.asList("a", "b", "c", "d"), list);
        assertEquals(Arrays.asList("a", "b", "c", "d").hashCode(), list.hashCode());
        // Equality holds with any List that has the same elements in the same order, whatever its
        // class.
        assertTrue(list.equals(new LinkedList(Arrays.asList("a", "b", "c", "d"))));
        assertFalse(list.equals(Arrays.asList("a", "b", "c")));
        assertEquals(Arrays.asList("b", "c"), list.subList(1, 3));
        assertEquals(2, list.lastIndexOf("c"));
        assertTrue(list.subList(2, 2).isEmpty());
        // Adding to the builder after build() must leave the built list at 4 elements.
        builder.add("e");
        assertEquals(4, list.size());
    }

    @Test
    public void intArrayPrintsAndComparesByContent() {
        assertEquals("[1, 2]", new fV(new int[] {1, 2}).toString());
        assertEquals(new fV(new int[] {1, 2}), new fV(new int[] {1, 2}));
        // 994 = 31 × (31 × 1 + 1) + 2, the list-style hash of the elements 1 and 2.
        assertEquals(994, new fV(new int[] {1, 2}).hashCode());
        assertEquals("[]", new fV(new int[0]).toString());
    }
}
