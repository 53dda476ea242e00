// Stand-in: an animated float's State; its value jumps to the target at once.
package unnamed;

public final class AnimatedFloat extends MutableState {
    public AnimatedFloat(float value) {
        super(value);
    }
}
