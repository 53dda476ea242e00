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
}
