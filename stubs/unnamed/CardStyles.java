// Stand-in: tv-material3's ClickableSurfaceDefaults (colors, scale, border), also Wh1 (h, s).
package unnamed;

public class CardStyles {
    /** tv-material3's ClickableSurfaceBorder: the plain and the focused border. */
    public static final class SurfaceBorder extends iM0 {
        public final Object border;
        public final Object focusedBorder;

        SurfaceBorder(Object border, Object focusedBorder) {
            this.border = border;
            this.focusedBorder = focusedBorder;
        }
    }

    protected CardStyles() {
    }

    public static CardColors colors(long container, long content, long focusedContainer, long focusedContent,
            long pressedContainer, long pressedContent, Ap composer, int changed, int defaults) {
        // The pressed colours are dropped, whereas tv-material3's ClickableSurfaceDefaults.colors
        // carries them into its result.
        return new CardColors(container, content, focusedContainer, focusedContent);
    }

    public static CardScale scale(float focusedScale, int defaults) {
        return new CardScale(focusedScale);
    }

    public static SurfaceBorder border(Object border, Object focusedBorder, Ap composer, int defaults) {
        return new SurfaceBorder((defaults & 1) != 0 ? BorderSpec.NONE : border, focusedBorder);
    }
}
