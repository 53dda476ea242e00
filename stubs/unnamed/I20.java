// Stand-in: R8's name of Compose's LazyListState as read for its layout info (g): every built item counts as visible (k).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class I20 {
    /** Compose's LazyListLayoutInfo: k the visible items. */
    public static final class Info {
        public final List<F20> k;

        Info(List<F20> k) {
            this.k = k;
        }
    }

    /** How many items the list built in the last frame. */
    int itemCount;

    public Info g() {
        ArrayList<F20> items = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            items.add(new F20(i));
        }
        return new Info(items);
    }
}
