// Stand-in: Compose's text measuring (TextMeasurer.measure / TextDelegate.layout) for the plain stand-in font.
package unnamed;

public final class TextLayouts {
    private TextLayouts() {
    }

    /** Lays text out in at most maxLines lines; the font size comes from the style (14 sp when unset). */
    public static TextLayout layout(String text, TextStyleSpec style, long constraints, By density, FontLoader fonts,
            int maxLines, int mask) {
        long size = style == null ? 0L : style.spanStyle.fontSize;
        float sp = size == TextUnits.UNSPECIFIED ? 14F : TextUnits.getValue(size);
        float px = density == null ? sp : sp * density.c() * density.m();
        return new TextLayout(new ParagraphLayout(text, px, maxLines <= 0 ? Integer.MAX_VALUE : maxLines));
    }
}
