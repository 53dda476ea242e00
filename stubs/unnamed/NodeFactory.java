// Stand-in: ComposeUiNode's Constructor; the composer makes the node itself, so invoking it gives nothing.
package unnamed;

public final class NodeFactory implements NodeConstructor, Sp {
    static final NodeFactory INSTANCE = new NodeFactory();

    @Override
    public Object invoke() {
        return null;
    }
}
