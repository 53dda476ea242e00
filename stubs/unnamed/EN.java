// Stand-in: Compose runtime GroupIterator: the child groups of a range of the slot table, each skipping its subtree.
package unnamed;

import java.util.Iterator;

public final class EN implements Iterator<QY> {
    final eQ0 table;
    final int end;
    final int version;
    int index;

    public EN(eQ0 table, int start, int end) {
        this.table = table;
        this.index = start;
        this.end = end;
        this.version = table.r;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public QY next() {
        if (table.r != version) {
            gQ0.f();
        }
        int group = index;
        index += table.b[group * 5 + 3];
        return new fQ0(table, group, version);
    }
}
