// Stand-in: tv-material3's ClickableSurfaceScale: the focused scale, recorded.
package unnamed;

public final class CardScale extends lM0 {
    public final float focusedScale;

    public CardScale(float focusedScale) {
        this.focusedScale = focusedScale;
    }
}
