// Stand-in: the scope a lazy list's, row's or grid's content lambda fills; all its items are built, each in a group of its key.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListContent implements LazyRowScope, LazyScope, w10, ListScope {
    /** One declared item: index -1 for a single item(), else its index among its items() call. */
    record Item(Object key, int index, Object content) { }

    final ArrayList<Item> items = new ArrayList<>();

    @Override
    public void e(int count, Object key, Object contentType, Object content) {
        for (int i = 0; i < count; i++) {
            items.add(new Item(key == null ? null : ((Function1) key).invoke(i), i, content));
        }
    }

    @Override
    public void item(Object key, Object contentType, Object content) {
        items.add(new Item(key, -1, content));
    }

    /** Builds every item; the item scope passed is this. */
    void build(Composer c) {
        for (int i = 0; i < items.size(); i++) {
            Item it = items.get(i);
            c.startMovableGroup(-1, it.key() != null ? it.key() : i);
            if (it.index() < 0) {
                ((Function3) it.content()).invoke(this, c, 0);
            } else {
                ((Function4) it.content()).invoke(this, it.index(), c, 0);
            }
            c.endMovableGroup();
        }
    }

    /** A lazy list, row or grid: one node holding all its items. */
    public static void lazy(Object modifier, Object content, Ap composer) {
        lazy(modifier, content, composer, null);
    }

    /** The same, telling the list's state how many items it holds. */
    public static void lazy(Object modifier, Object content, Ap composer, Object state) {
        Composer c = (Composer) composer;
        c.startLayout(modifier);
        LazyListContent scope = new LazyListContent();
        ((Function1) content).invoke(scope);
        scope.build(c);
        c.endNode();
        if (state instanceof I20 s) {
            s.itemCount = scope.items.size();
        }
    }
}
