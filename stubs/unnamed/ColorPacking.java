// Stand-in: Compose ui-graphics Color(red, green, blue, alpha, colorSpace), packed as Android's Color longs.
package unnamed;

public final class ColorPacking {
    private ColorPacking() {
    }

    public static long pack(float red, float green, float blue, float alpha, ColorSpaceRef space) {
        return android.graphics.Color.pack(red, green, blue, alpha, space.android);
    }
}
