// Stand-in: Compose's MutableFloatState (level = floatValue).
package unnamed;

public class VolumeControl extends MutableState {
    public VolumeControl(float level) {
        super(level);
    }

    /**
     * The level is boxed as a Float, unlike Compose's MutableFloatState, which keeps a primitive
     * float.
     */
    public float getLevel() {
        return (Float) getValue();
    }

    public void setLevel(float level) {
        setValue(level);
    }
}
