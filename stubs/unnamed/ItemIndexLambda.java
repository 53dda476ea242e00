// Stand-in: the content-type lambda Compose's items(list) inlines with the default contentType: index -> null.
package unnamed;

import java.util.List;

public class ItemIndexLambda implements VL {
    final List items;

    public ItemIndexLambda(List items, int kind) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
