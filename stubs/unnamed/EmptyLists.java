// Shim: Kotlin's EmptyList (an internal object) as a plain empty-list peer; EMPTY is Kotlin's own.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public class EmptyLists extends AbstractList<Object> implements RandomAccess, java.io.Serializable {
    public static final EmptyLists INSTANCE = new EmptyLists();
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    protected EmptyLists() {
    }

    @Override
    public Object get(int index) {
        return EMPTY.get(index);
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
