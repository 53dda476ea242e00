// Stand-in: R8's name of a Compose colour getter (content white).
package unnamed;

public final class Lm1 {
    public static long d() {
        return Colors.WHITE;
    }
}
