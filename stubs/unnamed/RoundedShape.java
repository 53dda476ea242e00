// Stand-in: Compose's RoundedCornerShape (a corner radius in dp; 50 percent for a circle).
package unnamed;

public record RoundedShape(float radius) implements ShapeSpec, dG0 {
}
