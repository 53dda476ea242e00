// Stand-in: Compose's Row measure policy (also RowLayouts, RowLayout).
package unnamed;

public class Rows {
    protected Rows() {
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Ap composer, int changed) {
        // This makes a new policy on each call, where Compose remembers one.
        return new MeasurePolicy("Row", arrangement, alignment);
    }

    public static MeasurePolicy policy(Object arrangement, Object alignment, Ap composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
