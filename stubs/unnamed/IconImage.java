// Stand-in: Compose's ImageVector, known by its name.
package unnamed;

public record IconImage(String name) {
}
