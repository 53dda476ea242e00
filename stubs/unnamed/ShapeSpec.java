// Stand-in: Compose's Shape; shapes are recorded, not drawn.
package unnamed;

public interface ShapeSpec {
}
