// Stand-in: Compose ui-graphics Outline.Rectangle.
package unnamed;

/**
 * Equality here is by identity, unlike Compose's Outline.Rectangle, which compares its rect.
 */
public final class RectOutline extends ShapeOutline {
    public final BoxRect rect;

    public RectOutline(BoxRect rect) {
        this.rect = rect;
    }
}
