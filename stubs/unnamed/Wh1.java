// Stand-in: R8's name of tv-material3's ClickableSurfaceDefaults (see CardStyles): h colors, s scale.
package unnamed;

public final class Wh1 extends CardStyles {
    public static CardColors h(long container, long content, long focusedContainer, long focusedContent,
            long pressedContainer, long pressedContent, Ap composer, int changed, int defaults) {
        return colors(container, content, focusedContainer, focusedContent, pressedContainer, pressedContent, composer,
                changed, defaults);
    }

    public static CardScale s(float focusedScale, int defaults) {
        return scale(focusedScale, defaults);
    }
}
