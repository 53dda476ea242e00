// Stand-in: tv-material3's ClickableSurfaceColors: container and content colours, plain and focused.
package unnamed;

/**
 * Keeps no pressed or disabled colours, unlike tv-material3's ClickableSurfaceColors.
 */
public final class CardColors extends jM0 {
    public final long containerColor;
    public final long contentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;

    public CardColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
    }
}
