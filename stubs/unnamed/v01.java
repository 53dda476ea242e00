// Stand-in: Compose ui-unit TextUnit, packed in a long: b is the type (Sp 1L << 32, Em 2L << 32), c the value.
package unnamed;

public final class v01 {
    private v01() {
    }

    public static long b(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
