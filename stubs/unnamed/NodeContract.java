// Stand-in: ComposeUiNode under another name; its Companion is the node setters (see NodeSetters).
package unnamed;

public final class NodeContract {
    public static final NodeSetters Companion = NodeSetters.COMPANION;
}
