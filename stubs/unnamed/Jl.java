// Stand-in: R8's name of Compose's Color: a boxes a colour, c(alpha, colour) is copy(alpha); c White, f Transparent.
package unnamed;

public final class Jl {
    public static final long c = Colors.WHITE;
    public static final long f = 0L;

    public static ColorValue a(long color) {
        return new ColorValue(color);
    }

    public static long c(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
