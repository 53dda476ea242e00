// Stand-in: Compose's Alignment values, kept by name.
package unnamed;

public record AlignmentValue(String name) implements VerticalAlignment, HorizontalAlignment, we, ve, ue {
}
