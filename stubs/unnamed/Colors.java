// Stand-in: Compose's Color (a packed sRGB long: ARGB in the high 32 bits) and its helpers, under all the names the files give them.
package unnamed;

public class Colors {
    public static final long WHITE = fromLong(0xFFFFFFFFL);
    public static final long BLACK = fromLong(0xFF000000L);
    public static final long black = BLACK;
    /** Color.$stable and the like, read and dropped by data classes' hashCode. */
    public static final int hashSeed = 0;
    public static final int hWhite = 0;

    protected Colors() {
    }

    /** Color(argb) from an ARGB long. */
    public static long fromLong(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long fromArgb(long argb) { return fromLong(argb); }
    public static long fromInt(int argb) { return fromLong(argb); }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0, Math.min(1, alpha)) * 255);
        return fromLong((long) a << 24 | argb(color) & 0xFFFFFF);
    }

    public static boolean sameColor(long a, long b) { return a == b; }
    public static boolean equal(long a, long b) { return a == b; }

    public static String colorName(long color) {
        return String.format("Color(#%08X)", argb(color));
    }

    public static String asText(long color) { return colorName(color); }
}
