// Stand-in: R8's name of ComposeUiNode's Constructor type (see NodeFactory).
package unnamed;

public interface Sp extends NodeConstructor {
}
