// Stand-in: Compose runtime SlotWriter as the changelist uses it: inserts groups moved from another table at the end of a parent group.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class SlotEditor implements SlotTableWriter, hQ0 {
    final eQ0 table;
    /** The group whose children grow, or -1 for the top level. */
    final int parent;

    public SlotEditor(eQ0 table, int parent) {
        this.table = table;
        this.parent = parent;
    }

    @Override
    public void open() {
        table.q = true;
    }

    @Override
    public void close() {
        table.q = false;
        table.r++;
    }

    /** moveFrom: the group at index of the other table, with its subtree and anchors, goes here. */
    @Override
    public void place(SlotAnchor from, int index) {
        eQ0 source = (eQ0) from;
        int size = source.b[index * 5 + 3];
        int at = parent < 0 ? table.e : parent + table.b[parent * 5 + 3];
        int[] moved = Arrays.copyOfRange(source.b, index * 5, (index + size) * 5);
        source.b = splice(source.b, index * 5, size * 5, new int[0]);
        source.e -= size;
        table.b = splice(table.b, at * 5, 0, moved);
        table.e += size;
        for (int g = 0; g < at; g++) {
            if (g == parent || g < parent && g + table.b[g * 5 + 3] > parent) {
                table.b[g * 5 + 3] += size;
            }
        }
        ArrayList<Anchor> taken = new ArrayList<>();
        for (Anchor a : new ArrayList<>(source.s)) {
            if (a.location >= index + size) {
                a.location -= size;
            } else if (a.location >= index) {
                source.s.remove(a);
                a.location += at - index;
                taken.add(a);
            }
        }
        int i = SlotTableUtil.insertionIndex(table.s, at, table.e);
        for (Anchor a : table.s.subList(i, table.s.size())) {
            a.location += size;
        }
        table.s.addAll(i, taken);
    }

    private static int[] splice(int[] a, int at, int remove, int[] insert) {
        int[] out = new int[a.length - remove + insert.length];
        System.arraycopy(a, 0, out, 0, at);
        System.arraycopy(insert, 0, out, at, insert.length);
        System.arraycopy(a, at + remove, out, at + insert.length, a.length - at - remove);
        return out;
    }
}
