// Stand-in: R8's name of Compose's Arrangement: g spacedBy, a Start, b Top.
package unnamed;

public final class c9 {
    public static final ArrangementValue a = Arrangements.START;
    public static final ArrangementValue b = Arrangements.TOP;

    /** Arrangement.placeLeftOrTop: each item right after the one before, from 0 (reversed: from the last). */
    public static void b(int[] sizes, int[] positions, boolean reverse) {
        int current = 0;
        for (int n = 0; n < sizes.length; n++) {
            int index = reverse ? sizes.length - 1 - n : n;
            positions[index] = current;
            current += sizes[index];
        }
    }

    public static ArrangementValue g(float space) {
        return Arrangements.spacedBy(space);
    }
}
