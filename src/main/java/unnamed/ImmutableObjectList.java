/*
 * A read-only list backed by an Object array in which only the first count slots are live. It
 * exposes the array and the live range 0 to count directly, so callers can copy elements without
 * going through get.
 */
package unnamed;

public final class ImmutableObjectList extends ReadOnlyListBase {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    /**
     * May be smaller than elements.length. Every accessor bounds by count and never by the array
     * length.
     */
    public final transient int count;

    public ImmutableObjectList(int count, Object[] elements) {
        super(2);
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        // The target needs room for count elements starting at index 0. The return value is the
        // number of elements written.
        System.arraycopy(this.elements, 0, target, 0, this.count);
        return this.count;
    }

    @Override
    public final Object get(int i) {
        // Rejects any index outside 0 to count-1 before the array read, so slots past count can
        // never be reached.
        IndexChecks.checkElementIndex(i, this.count);
        Object element = this.elements[i];
        // getClass throws NullPointerException on a null slot, so get never returns null.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int arrayEnd() {
        return this.count;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }
}
