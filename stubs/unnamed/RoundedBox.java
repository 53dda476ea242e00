// Stand-in: Compose ui-geometry RoundRect: its bounds and the bottom-left corner radius (x and y packed in a long).
package unnamed;

public class RoundedBox extends BoxRect {
    public final long bottomLeftRadius;

    public RoundedBox(float left, float top, float right, float bottom, long bottomLeftRadius) {
        super(left, top, right, bottom);
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }
}
