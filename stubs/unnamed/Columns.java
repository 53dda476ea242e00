// Stand-in: Compose's Column measure policy (also ColumnLayouts).
package unnamed;

public class Columns {
    protected Columns() {
    }

    /**
     * Made anew each call; Compose remembers it.
     */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Ap composer, int changed) {
        return new MeasurePolicy("Column", arrangement, alignment);
    }

    public static MeasurePolicy policy(Object arrangement, Object alignment, Ap composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
