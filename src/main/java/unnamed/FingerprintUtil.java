/*
 * Lays out text with a given style, density and font loader, then packs the rounded-up width and
 * height into one long so that two measurements compare as a single value.
 */
package unnamed;

public abstract class FingerprintUtil {
    public static final String SEED_KEY = StringChecks.repeat(10, "H");

    public static final long computeHash(TextStyleSpec style, DensityInfo density, FontLoader fontLoader, String text, int lines) {
        // Whole-pixel width 121 and height 30 give (121 << 32) | 30; the 0xffffffffL mask keeps a
        // negative height from spreading into the width bits.
        TextLayout layout = TextLayouts.layout(text, style, LayoutConstraints.create(0, 0, 15), density, fontLoader, lines, 64);
        // Width in the upper 32 bits, height in the lower 32 bits
        return (long) Pixels.ceilToInt(((ParagraphMetrics) layout.paragraph).width()) << 32 | Pixels.ceilToInt(layout.height()) & 0xffffffffL;
    }

    /**
     * Measures SEED_KEY on one line, so the result depends only on the style, density and font
     * loader.
     */
    public static long computeDefaultHash(TextStyleSpec style, DensityInfo density, FontLoader fontLoader) {
        return computeHash(style, density, fontLoader, SEED_KEY, 1);
    }
}
