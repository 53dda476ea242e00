// Stand-in: Compose's Constraints packed in a long as Compose packs them (2 focus bits; the width takes 13, 15, 16 or 18 bits, the height the rest of 31).
package unnamed;

public class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;

    protected Constraints() {
    }

    static int bitsFor(int size) {
        return size < 8191 ? 13 : size < 32767 ? 15 : size < 65535 ? 16 : 18;
    }

    private static int widthBits(long c) {
        int focus = (int) (c & 3);
        return focus == 0 ? 13 : focus == 1 ? 15 : focus == 2 ? 16 : 18;
    }

    /** Packs the four bounds; a max of INFINITY is kept as 0. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int bits = bitsFor(maxWidth == INFINITY ? minWidth : maxWidth);
        long focus = bits == 13 ? 0 : bits == 15 ? 1 : bits == 16 ? 2 : 3;
        return focus | (long) minWidth << 2 | (maxWidth == INFINITY ? 0L : maxWidth + 1L) << 33
                | (long) minHeight << (2 + bits) | (maxHeight == INFINITY ? 0L : maxHeight + 1L) << (33 + bits);
    }

    public static int minWidth(long c) {
        return (int) (c >>> 2 & (1L << widthBits(c)) - 1);
    }

    public static int maxWidth(long c) {
        int v = (int) (c >>> 33 & (1L << widthBits(c)) - 1);
        return v == 0 ? INFINITY : v - 1;
    }

    public static int minHeight(long c) {
        int w = widthBits(c);
        return (int) (c >>> (2 + w) & (1L << 31 - w) - 1);
    }

    public static int maxHeight(long c) {
        int w = widthBits(c);
        int v = (int) (c >>> (33 + w) & (1L << 31 - w) - 1);
        return v == 0 ? INFINITY : v - 1;
    }

    /** R8's names: g maxHeight, h maxWidth. */
    public static int g(long c) {
        return maxHeight(c);
    }

    public static int h(long c) {
        return maxWidth(c);
    }
}
