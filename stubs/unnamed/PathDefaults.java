// Stand-in: Compose's VectorKt.DefaultFillType (PathFillType.NonZero).
package unnamed;

public final class PathDefaults {
    public static final int fillType = 0;

    private PathDefaults() {
    }
}
