// Stand-in: Compose's Alignment.Vertical (see AlignmentValue).
package unnamed;

public interface VerticalAlignment {
}
