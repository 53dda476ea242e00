// Stand-in: R8's name of Compose's Column measure policy (see Columns).
package unnamed;

public final class Yl {
    public static MeasurePolicy a(Object arrangement, Object alignment, Ap composer, int changed) {
        return Columns.measurePolicy(arrangement, alignment, composer, changed);
    }
}
