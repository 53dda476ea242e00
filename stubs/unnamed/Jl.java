// Stand-in: R8's name of Compose's Color: a boxed colour (its value a; ColorValue is one), static a boxes, c(alpha, colour) is
// copy(alpha); c White, f Transparent.
package unnamed;

public class Jl {
    public final long a;

    Jl(long a) {
        this.a = a;
    }

    public static final long c = Colors.WHITE;
    public static final long f = 0L;

    public static ColorValue a(long color) {
        return new ColorValue(color);
    }

    public static long c(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
