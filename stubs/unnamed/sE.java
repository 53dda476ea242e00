// Shim: another renamed name of Kotlin's EnumEntries, the same type as FavoriteList.
package unnamed;

import java.util.List;

public final class sE<E> extends FavoriteList<E> {
    public sE(List<E> entries) {
        super(entries);
    }
}
