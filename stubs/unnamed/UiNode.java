// Stand-in: another name of ComposeUiNode.Companion (see NodeSetters).
package unnamed;

public final class UiNode extends NodeSetters {
}
