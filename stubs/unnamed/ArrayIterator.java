// Shim: androidx.collection's ArrayMap key (kind 0) and value (kind 1) iterators.
package unnamed;

import androidx.collection.IndexBasedArrayIterator;

public final class ArrayIterator extends IndexBasedArrayIterator {
    private final ArrayStore source;
    private final int kind;

    public ArrayIterator(ArrayStore source, int kind) {
        super(source.size());
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected Object elementAt(int index) {
        return kind == 0 ? source.keyAt(index) : source.valueAt(index);
    }

    @Override
    protected void removeAt(int index) {
        source.removeAt(index);
    }
}
