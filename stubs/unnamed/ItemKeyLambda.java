// Stand-in: the key lambda Compose's items(list, key) inlines at each call site: index -> key(list[index]).
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class ItemKeyLambda implements VL {
    final Function1 key;
    final List items;

    public ItemKeyLambda(int kind, Function1 key, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
