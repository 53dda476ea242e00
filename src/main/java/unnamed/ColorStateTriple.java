/*
 * An immutable holder that pairs a color source with a primary and a secondary state. It contains
 * no logic.
 */
package unnamed;

public final class ColorStateTriple {
    public final ColorSource source;
    public final PrimaryState primary;
    public final SecondaryState secondary;

    public ColorStateTriple(ColorSource source, PrimaryState primary, SecondaryState secondary) {
        this.source = source;
        this.primary = primary;
        this.secondary = secondary;
    }
}
