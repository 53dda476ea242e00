// Shim: Kotlin's EmptyList (an internal object) as a plain empty-list peer (EmptyLists.EMPTY is Kotlin's own).
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public class EmptyItems extends AbstractList<Object> implements RandomAccess, java.io.Serializable {
    public static final EmptyItems INSTANCE = new EmptyItems();

    protected EmptyItems() {
    }

    @Override
    public Object get(int index) {
        return kotlin.collections.CollectionsKt.emptyList().get(index);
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
