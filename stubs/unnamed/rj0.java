// Stand-in: Compose ui Modifier.Node, one node of a modifier chain.
package unnamed;

public abstract class rj0 implements androidx.compose.ui.node.DelegatableNode {
}
