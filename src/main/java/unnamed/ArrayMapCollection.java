/*
 * Presents the values of an ArrayBase as a java.util.Collection view that reads them by position
 * through size, valueAt and indexOf. Nothing is copied: clear and every removal write through to
 * the store, while add and addAll always throw UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapCollection implements Collection {

    public final ArrayBase source;

    public ArrayMapCollection(ArrayBase arrayBase) {
        this.source = arrayBase;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.source.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.source.indexOf(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        // An empty argument returns true; otherwise the scan stops at the first element that
        // contains rejects.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ArrayIterator(this.source, 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        ArrayStore store = this.source;
        // Only the first position indexOf reports is removed, so one call drops at most one
        // matching value.
        int index = store.indexOf(obj);
        if (index < 0) {
            return false;
        }
        store.removeAt(index);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        ArrayStore store = this.source;
        int size = store.size();
        boolean changed = false;
        // After removeAt the index is stepped back and the cached size cut, so the same slot is
        // tested again with whatever now occupies it; e.g. values [a, b, c] with argument {a, b}:
        // index 0 removes a, then b, then keeps c, and true is returned.
        for (int index = 0; index < size; index++) {
            if (collection.contains(store.valueAt(index))) {
                store.removeAt(index);
                index--;
                size--;
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        ArrayStore store = this.source;
        int size = store.size();
        boolean changed = false;
        // Same step-back scan as removeAll with the test inverted, so values the argument lacks
        // are the ones removed.
        for (int index = 0; index < size; index++) {
            if (!collection.contains(store.valueAt(index))) {
                store.removeAt(index);
                index--;
                size--;
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.source.size();
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        ArrayStore store = this.source;
        int size = store.size();
        Object[] result = new Object[size];
        for (int index = 0; index < size; index++) {
            result[index] = store.valueAt(index);
        }
        return result;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        ArrayStore store = this.source;
        int size = store.size();
        Object[] result = objArr;
        // A too-short array is replaced by a new one of the same component type sized exactly to
        // the store; otherwise the caller's array is filled in place.
        if (objArr.length < size) {
            result = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            result[index] = store.valueAt(index);
        }
        // With spare room, only the slot right after the last value is nulled, e.g. length 5
        // holding 3 values nulls index 3 and leaves index 4 untouched.
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }
}
