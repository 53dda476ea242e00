// Stand-in: R8's name of ComposeUiNode's Constructor type (see NodeFactory), a () -> node; E is the node constructor.
package unnamed;

public interface Sp extends NodeConstructor, kotlin.jvm.functions.Function0<Object> {
    Sp E = NodeFactory.INSTANCE;
}
