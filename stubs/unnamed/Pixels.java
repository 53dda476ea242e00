// Stand-in: Compose's ceilToIntPx.
package unnamed;

public final class Pixels {
    private Pixels() {
    }

    public static int ceilToInt(float px) {
        // Casting turns NaN into 0, while Compose's roundToInt would throw.
        return (int) Math.ceil(px);
    }
}
