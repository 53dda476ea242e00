// Stand-in: Compose's Alignment.Horizontal (see AlignmentValue).
package unnamed;

public interface HorizontalAlignment {
}
