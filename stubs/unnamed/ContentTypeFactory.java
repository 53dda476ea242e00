// Stand-in: another name of the default content-type lambda of Compose's items(list) (see ItemIndexLambda).
package unnamed;

public final class ContentTypeFactory extends ItemIndexLambda {
    public ContentTypeFactory(java.util.List items, int kind) {
        super(items, kind);
    }
}
