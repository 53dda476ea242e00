// Stand-in: Compose's rememberInfiniteTransition and animateFloat: values sit at their target.
package unnamed;

public final class Transitions {
    public static String rememberInfinite(String label, Ap composer) {
        return label;
    }

    public static AnimatedFloat animateFloat(Object transition, float initialValue, float targetValue, Object spec,
            String label, Ap composer, int changed) {
        return new AnimatedFloat(targetValue);
    }
}
