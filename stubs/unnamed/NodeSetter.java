// Stand-in: one of ComposeUiNode's setters (modifier, measure policy, locals, key hash), applied to the node being built.
package unnamed;

public final class NodeSetter implements KeyHashSetter, f5, NodeUpdater, kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    final String what;

    NodeSetter(String what) {
        this.what = what;
    }

    @Override
    public kotlin.Unit invoke(Object node, Object value) {
        LayoutNode n = (LayoutNode) node;
        switch (what) {
            case "modifier" -> n.modifier = value == null ? ModifierFactory.INSTANCE : value;
            case "measurePolicy" -> n.measurePolicy = value;
            default -> { }
        }
        return kotlin.Unit.INSTANCE;
    }
}
