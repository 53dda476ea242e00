// Stand-in: another name of the default content-type lambda of Compose's items(list) (see ItemIndexLambda).
package unnamed;

public final class ItemTypeFunction extends ItemIndexLambda {
    public ItemTypeFunction(java.util.List items, int kind) {
        super(items, kind);
    }
}
