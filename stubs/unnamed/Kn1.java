// Stand-in: Guava's ImmutableList.Itr (a repackaged copy): an unmodifiable list iterator by index.
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class Kn1 implements ListIterator {
    private final List list;
    private int position;

    /**
     * Guava rejects a start position outside 0..size with IndexOutOfBoundsException, but this stub
     * stores any position unchecked.
     */
    public Kn1(List list, int position) {
        this.list = list;
        this.position = position;
    }

    public boolean hasNext() { return position < list.size(); }
    public boolean hasPrevious() { return position > 0; }
    public int nextIndex() { return position; }
    public int previousIndex() { return position - 1; }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    public void remove() { throw new UnsupportedOperationException(); }
    public void set(Object o) { throw new UnsupportedOperationException(); }
    public void add(Object o) { throw new UnsupportedOperationException(); }
}
