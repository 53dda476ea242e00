// Stand-in: Compose ui-graphics Outline (Rectangle, Rounded or Generic).
package unnamed;

public abstract class ShapeOutline {
}
