// Stand-in: Compose's Arrangement.
package unnamed;

public final class Arrangements {
    public static final ArrangementValue TOP = new ArrangementValue("Top", 0);
    public static final ArrangementValue START = new ArrangementValue("Start", 0);

    /**
     * Only records space; Compose's result places children.
     */
    public static ArrangementValue spacedBy(float space) {
        return new ArrangementValue("SpacedBy", space);
    }

    public static ArrangementValue spaced(float space) {
        return spacedBy(space);
    }
}
