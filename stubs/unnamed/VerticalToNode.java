// Stand-in: Compose's PathNode.VerticalTo.
package unnamed;

public record VerticalToNode(float y) {
}
