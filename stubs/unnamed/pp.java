// Stand-in: another name of ComposeUiNode.Companion (see NodeSetters).
package unnamed;

public final class pp extends NodeSetters {
}
