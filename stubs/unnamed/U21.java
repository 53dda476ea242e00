// Stand-in: Compose ui TransformOrigin companion: b is Center (0.5, 0.5 packed), c a field read to load the class.
package unnamed;

public final class U21 {
    public static final int c = 0;
    public static final long b = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL;

    private U21() {
    }
}
