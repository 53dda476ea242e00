/*
 * Compares ColorSpaceTransform with Android's ColorSpace.connect under relative intent. Pairs
 * sharing a white point and pairs with a different one (ProPhoto RGB is D50) are both checked, so
 * white-point adaptation is exercised too.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Color;
import android.graphics.ColorSpace;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorSpaceTransformTest {
    /**
     * Packs 0.8, 0.4, 0.1 at alpha 0.5 in the source space and converts it. Each colour channel
     * must match the platform within 4e-3, and alpha must come through as 0.5.
     */
    static void convertsLikeAndroid(ColorSpace.Named from, ColorSpace.Named to) {
        ColorSpace.Rgb source = (ColorSpace.Rgb) ColorSpace.get(from);
        ColorSpace.Rgb destination = (ColorSpace.Rgb) ColorSpace.get(to);
        long converted = new ColorSpaceTransform(new ColorSpaceRef(source), new ColorSpaceRef(destination))
                .convert(Color.pack(0.8f, 0.4f, 0.1f, 0.5f, source));
        float[] expected = ColorSpace.connect(source, destination, ColorSpace.RenderIntent.RELATIVE).transform(0.8f, 0.4f, 0.1f);
        assertArrayEquals(new float[] {expected[0], expected[1], expected[2], 0.5f},
                new float[] {Color.red(converted), Color.green(converted), Color.blue(converted), Color.alpha(converted)}, 4e-3f);
    }

    @Test
    public void convertsBetweenSpacesOfTheSameAndOfAnotherWhite() {
        convertsLikeAndroid(ColorSpace.Named.SRGB, ColorSpace.Named.DISPLAY_P3);
        convertsLikeAndroid(ColorSpace.Named.SRGB, ColorSpace.Named.PRO_PHOTO_RGB);
        convertsLikeAndroid(ColorSpace.Named.PRO_PHOTO_RGB, ColorSpace.Named.ADOBE_RGB);
    }
}
