// Stand-in: Compose's DelegatableNode, the base of modifier nodes.
package unnamed;

public interface InputNode {
}
