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

    /** A track's title and summary in the track menus: its label, else its language's name. */
    public static String formatTitle(TrackFormat track) {
        String name = track.label != null ? track.label : languageName(track.language);
        return name != null ? name : Localizer.translate("Inconnu");
    }

    public static String formatSummary(TrackFormat track) {
        return track.sampleMimeType != null ? track.sampleMimeType : "";
    }

    public static String languageName(String code) {
        return code == null ? null : new java.util.Locale(code).getDisplayLanguage(java.util.Locale.FRENCH);
    }

    /** The colour highlights are drawn in: the theme's accent. */
    public static long highlightColor() {
        return Theme.palette().accent;
    }
}
