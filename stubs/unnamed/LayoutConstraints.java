// Stand-in: another name of Compose's Constraints: create is Constraints(minWidth, maxWidth, ...)$default; a set mask bit takes the default.
package unnamed;

public final class LayoutConstraints extends Constraints {
    /** Bits 0..3 default minWidth 0, maxWidth INFINITY, minHeight 0, maxHeight INFINITY. */
    public static long create(int minWidth, int maxWidth, int mask) {
        return pack((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth, 0, INFINITY);
    }
}
