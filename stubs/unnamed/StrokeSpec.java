// Stand-in: Compose's BorderStroke (a width in dp and a colour).
package unnamed;

public record StrokeSpec(float width, long color) {
}
