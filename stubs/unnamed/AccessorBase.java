// Shim: androidx.collection's IndexBasedArrayIterator over an ItemSource (getItem = elementAt).
package unnamed;

import androidx.collection.IndexBasedArrayIterator;

public abstract class AccessorBase extends IndexBasedArrayIterator {
    public AccessorBase(ItemSource source) {
        super(source.size());
    }

    public abstract Object getItem(int index);

    @Override
    protected Object elementAt(int index) {
        return getItem(index);
    }

    @Override
    protected void removeAt(int index) {
        throw new UnsupportedOperationException();
    }
}
