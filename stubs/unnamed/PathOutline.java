// Stand-in: Compose ui-graphics Outline.Generic.
package unnamed;

/**
 * Unlike Compose's Outline.Generic, no bounds are computed.
 */
public final class PathOutline extends ShapeOutline {
    public final ShapePath path;

    public PathOutline(ShapePath path) {
        this.path = path;
    }
}
