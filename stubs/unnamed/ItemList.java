// Shim: Kotlin's ListBuilder (buildList's internal, final builder) as a plain list peer.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class ItemList<E> extends ArrayList<E> {
    public ItemList() {
    }

    public ItemList(Collection<? extends E> items) {
        super(items);
    }
}
