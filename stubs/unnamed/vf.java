// Stand-in: R8's name of Compose's Box: d its measure policy, a an empty Box(modifier).
package unnamed;

public final class vf {
    public static MeasurePolicy d(Object alignment, boolean propagateMinConstraints) {
        return BoxPolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Object modifier, Ap composer, int changed) {
        ((Composer) composer).leaf(null, modifier);
    }
}
