// Stand-in: Compose ui-graphics colorspace WhitePoint (CIE xyY chromaticity with Y = 1).
package unnamed;

public class WhitePointRef {
    public final float x;
    public final float y;

    public WhitePointRef(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float[] toXyz() {
        return new float[] {x / y, 1f, (1f - x - y) / y};
    }
}
