// Stand-in: another name of the default content-type lambda of Compose's items(list) (see ItemIndexLambda).
package unnamed;

public final class ContentTypeLambda extends ItemIndexLambda {
    public ContentTypeLambda(java.util.List items, int kind) {
        super(items, kind);
    }
}
