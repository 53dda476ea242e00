// Stand-in: R8's outlines of Compose Density (j roundToPx, m TextUnit.toPx, n DpSize.toSize, l Size.toDpSize) and of the
// data-class hash step C; y drawRect, s drawCircle.
package unnamed;

public final class jn {
    static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private jn() {
    }

    public static int j(float dp, By density) {
        float px = density.w(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    public static float m(long sp, By density) {
        if (!w01.a(v01.b(sp), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return density.w(density.C(sp));
    }

    public static long n(long dpSize, By density) {
        return dpSize == UNSPECIFIED ? UNSPECIFIED
                : pack(density.w(Float.intBitsToFloat((int) (dpSize >> 32))), density.w(Float.intBitsToFloat((int) dpSize)));
    }

    public static long l(long size, By density) {
        return size == UNSPECIFIED ? UNSPECIFIED
                : pack(density.f0(Float.intBitsToFloat((int) (size >> 32))), density.f0(Float.intBitsToFloat((int) size)));
    }

    public static int C(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    static long pack(float a, float b) {
        return (long) Float.floatToRawIntBits(a) << 32 | Float.floatToRawIntBits(b) & 0xFFFFFFFFL;
    }

    /** drawRect$default and drawCircle$default under R8's names: recorded. */
    public static void y(LB scope, long color, long topLeft, long size, Object style, int mask) {
        ((DrawScope) scope).record("rect");
    }

    /**
     * As with y, colour, radius, centre and style are ignored and nothing is painted, unlike
     * Compose's drawCircle; the scope only records the word circle.
     */
    public static void s(LB scope, long color, float radius, long center, Object style, int mask) {
        ((DrawScope) scope).record("circle");
    }
}
