// Stand-in: Compose's SolidColor brush.
package unnamed;

public record SolidFill(long color) {
}
