// Shim: Kotlin's EnumEntries (a sealed interface Java can't implement), handed on to kotlin.enums.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public class FavoriteList<E> extends AbstractList<E> {
    private final List<E> entries;

    public FavoriteList(List<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
