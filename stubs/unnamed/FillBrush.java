// Stand-in: Compose ui-graphics Brush (what a shape is painted with).
package unnamed;

public interface FillBrush {
}
