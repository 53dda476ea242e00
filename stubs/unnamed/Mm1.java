// Stand-in: R8's name of Compose's Color(argb) (see Colors).
package unnamed;

public final class Mm1 {
    public static long c(long argb) {
        return Colors.fromLong(argb);
    }
}
