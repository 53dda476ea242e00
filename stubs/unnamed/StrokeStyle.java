// Stand-in: Compose's Stroke draw style (width, miter, cap, join; the last int is Kotlin's default mask).
package unnamed;

public class StrokeStyle {
    public final float width;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
    }
}
