// Stand-in: R8's name of Compose's Row measure policy (see Rows).
package unnamed;

public final class jG0 {
    public static MeasurePolicy a(Object arrangement, Object alignment, Ap composer, int changed) {
        return Rows.measurePolicy(arrangement, alignment, composer, changed);
    }
}
