// Stand-in: ComposeUiNode's Constructor; the composer makes the node itself.
package unnamed;

public final class NodeFactory implements NodeConstructor, Sp {
    static final NodeFactory INSTANCE = new NodeFactory();
}
