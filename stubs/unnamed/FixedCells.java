// Stand-in: Compose's GridCells.Fixed (a column count, recorded).
package unnamed;

public record FixedCells(int count) {
}
