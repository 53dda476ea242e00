// Stand-in: another name of the key lambda of Compose's items(list, key) (see ItemKeyLambda).
package unnamed;

public final class ItemKeyFunction extends ItemKeyLambda {
    public ItemKeyFunction(int kind, kotlin.jvm.functions.Function1 key, java.util.List items) {
        super(kind, key, items);
    }
}
