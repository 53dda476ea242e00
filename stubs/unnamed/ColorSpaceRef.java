// Stand-in: Compose ui-graphics colorspace Rgb, over Android's own ColorSpace.Rgb (white point, XYZ matrices, transfer functions).
package unnamed;

import android.graphics.ColorSpace;

public class ColorSpaceRef {
    public final ColorSpace.Rgb android;
    public final WhitePointRef whitePoint;
    public final float[] transform;
    public final float[] inverseTransform;
    public final TransferFunction eotf;
    public final TransferFunction oetf;

    public ColorSpaceRef(ColorSpace.Rgb android) {
        this.android = android;
        float[] white = android.getWhitePoint();
        whitePoint = new WhitePointRef(white[0], white[1]);
        transform = android.getTransform();
        inverseTransform = android.getInverseTransform();
        eotf = android.getEotf()::applyAsDouble;
        oetf = android.getOetf()::applyAsDouble;
    }
}
