// Stand-in: Compose's Arrangement values, kept by name and spacing.
package unnamed;

public record ArrangementValue(String name, float spacing) implements Spacing, SpacedArrangement, VerticalArrangement, a9, sk0 {
}
