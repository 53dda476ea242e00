/*
 * Builds a lookup table the size of LayoutState; only index 4 is set to 1, for Measuring, and all
 * other slots stay 0.
 */
package unnamed;

public abstract class MeasuringSwitchMap {
    public static final int[] $SwitchMap$unnamed$LayoutState;

    static {
        int[] ordinals = new int[LayoutState.values().length];
        try {
            LayoutState measuring = LayoutState.Measuring;
            ordinals[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutState = ordinals;
    }
}
