/*
 * Base for read-only random-access lists. Every mutator throws UnsupportedOperationException, and
 * all queries are built on the subclass's size() and get(i). indexOf, lastIndexOf and contains
 * treat null as absent. hashCode calls hashCode on every element. subList returns this list, the
 * shared empty Go1.r, or an io1 view. Iterators are Kn1 instances, and an empty list reuses the
 * static o.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class to1 extends Jc1 implements List, RandomAccess {
    public static final Kn1 o = new Kn1(Go1.r, 0);

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies elements into array from slot 0 and returns the count; the array needs at least
     * size() slots.
     */
    @Override
    public int b(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof List) {
            List list = (List) other;
            int size = size();
            if (size != list.size()) {
                return false;
            }
            // Lists with random access are compared index by index. Other lists are walked with
            // two iterators, and a length mismatch found during the walk returns false.
            if (list instanceof RandomAccess) {
                int size2 = size();
                for (int i = 0; i < size2; i++) {
                    Object mine = get(i);
                    Object theirs = list.get(i);
                    // Elements match when they are the same reference or when the own element's
                    // equals accepts the other.
                    if (mine != theirs && (mine == null || !mine.equals(theirs))) {
                        return false;
                    }
                }
            } else {
                Kn1 ownIterator = listIterator(0);
                Iterator it = list.iterator();
                while (ownIterator.hasNext()) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    Object mine = ownIterator.next();
                    Object theirs = it.next();
                    if (mine != theirs && (mine == null || !mine.equals(theirs))) {
                        return false;
                    }
                }
                if (it.hasNext()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public to1 subList(int fromIndex, int toIndex) {
        yn1.g(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // With size 5, subList(0,5) returns this and subList(2,2) returns Go1.r. subList(1,4)
        // returns an io1 starting at 1 with length 3.
        return length == size() ? this : length == 0 ? Go1.r : new io1(this, fromIndex, length);
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // For elements a and b the hash is (31 + hash(a)) * 31 + hash(b).
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object element) {
        if (element == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (element.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element == null) {
            return -1;
        }
        for (int index = size() - 1; index >= 0; index--) {
            if (element.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Kn1 listIterator(int index) {
        int size = size();
        // Index equal to size is allowed and places the cursor after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(yn1.h("index", index, size));
        }
        // An empty list always gets the shared iterator o, built over Go1.r.
        return isEmpty() ? o : new Kn1(this, index);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public to1(int i) {
        super(i);
    }
}
