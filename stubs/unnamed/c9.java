// Stand-in: R8's name of Compose's Arrangement: g spacedBy, a Start, b Top.
package unnamed;

public final class c9 {
    public static final ArrangementValue a = Arrangements.START;
    public static final ArrangementValue b = Arrangements.TOP;

    public static ArrangementValue g(float space) {
        return Arrangements.spacedBy(space);
    }
}
