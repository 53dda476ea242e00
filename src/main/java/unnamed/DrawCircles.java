package unnamed;

/** The app's drawing helpers: regular polygons (the star patterns) and the highlight colour. */
public final class DrawCircles {
    private DrawCircles() {
    }

    /** Outlines a regular polygon of the given number of corners around center (a packed Offset). */
    public static void drawPolygon(DrawScope scope, long center, float radius, int corners, long color, float width) {
        float cx = Float.intBitsToFloat((int) (center >> 32));
        float cy = Float.intBitsToFloat((int) center);
        PathBuilder path = Path.create();
        for (int i = 0; i < corners; i++) {
            double a = 2 * Math.PI * i / corners;
            float x = cx + radius * (float) Math.cos(a);
            float y = cy + radius * (float) Math.sin(a);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        DrawLine.drawPath(scope, path, color, new StrokeStyle(width, 4, 0, 0, 30), 56);
    }

    /** The colour highlights are drawn in: the theme's accent. */
    public static long highlightColor() {
        return Theme.palette().accent;
    }
}
