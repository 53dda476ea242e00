// Stand-in: Compose's Box measure policy (also Boxes, BoxLayouts).
package unnamed;

public class BoxPolicies {
    protected BoxPolicies() {
    }

    public static MeasurePolicy rememberBoxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("Box", null, alignment);
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return rememberBoxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box (a drawn shape) where the modifier puts it. */
    public static void box(Object modifier, Ap composer, int changed) {
        ((Composer) composer).leaf("(box)", modifier);
    }
}
