/*
 * Drawing geometry helpers: a point-in-rectangle test, a shape drawer that branches on the outline
 * subtype, and packing of a rectangle's size into one long.
 */
package unnamed;

public abstract class DrawHelpersKt {
    /**
     * All four edges are inclusive, so a point exactly on the right or bottom edge counts as
     * inside. NaN coordinates fail the comparisons and give false.
     */
    public static final boolean containsPoint(BoxRect rect, float f, float f2) {
        float left = rect.left;
        return f <= rect.right && left <= f && f2 <= rect.bottom && rect.top <= f2;
    }

    /**
     * Bit 3 of i (value 8) marks drawStyle as omitted and substitutes the default style.
     */
    public static void drawShape(ShapeDrawer drawScope, ShapeOutline outline, FillBrush brush, float f, DrawMode drawStyle, int i) {
        DrawMode drawStyle2;
        if ((i & 8) != 0) {
            drawStyle2 = DrawStyleDefaults.defaultStyle;
        } else {
            drawStyle2 = drawStyle;
        }
        if (outline instanceof RectOutline) {
            BoxRect rect = ((RectOutline) outline).rect;
            // Packs left into the high 32 bits and top into the low 32. The mask stops a negative
            // top's sign bits from spilling into the high half.
            drawScope.drawRect(brush, (long) Float.floatToRawIntBits(rect.left) << 32 | Float.floatToRawIntBits(rect.top) & 0xffffffffL,
                    packSize(rect), f, drawStyle2);
            return;
        }
        if (outline instanceof RoundRectOutline) {
            RoundRectOutline roundRectOutline = (RoundRectOutline) outline;
            ShapePath path = roundRectOutline.path;
            // A ready-made path, when present, is drawn in place of the rounded rectangle.
            if (path != null) {
                drawScope.drawPath(path, brush, f, drawStyle2, 3);
                return;
            }
            RoundedBox roundRect = roundRectOutline.roundRect;
            // Only the high half of bottomLeftRadius is read, and that one value fills both halves
            // of the packed corner argument, so the other stored radii are not passed.
            float cornerRadius = Float.intBitsToFloat((int) (roundRect.bottomLeftRadius >> 32));
            long left = Float.floatToRawIntBits(roundRect.left);
            long topLeft = Float.floatToRawIntBits(roundRect.top) & 0xffffffffL | left << 32;
            float width = roundRect.getWidth();
            float height = roundRect.getHeight();
            drawScope.drawRoundRect(brush, topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(cornerRadius) << 32
                    | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, f, drawStyle2);
            return;
        }
        // Any outline other than the three handled types throws UnknownPainterException.
        if (!(outline instanceof PathOutline)) {
            throw new UnknownPainterException(0);
        }
        drawScope.drawPath(((PathOutline) outline).path, brush, f, drawStyle2, 3);
    }

    /**
     * Width goes in the high 32 bits and height in the low 32. For example, left 10, right 30, top
     * 5, bottom 20 packs float 20 above float 15.
     */
    public static final long packSize(BoxRect rect) {
        float left = rect.left;
        float width = rect.right - left;
        float height = rect.bottom - rect.top;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
