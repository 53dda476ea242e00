// Stand-in: Compose ui-graphics Outline.Rounded: the rounded rect, and a path when its corners differ.
package unnamed;

public final class RoundRectOutline extends ShapeOutline {
    public final RoundedBox roundRect;
    public final ShapePath path;

    public RoundRectOutline(RoundedBox roundRect, ShapePath path) {
        this.roundRect = roundRect;
        this.path = path;
    }
}
