/*
 * Holds a single float as a one-component vector behind index-based accessors, where only index 0
 * maps to the stored value.
 */
package unnamed;

public final class AnimationVector1D extends AnimationVectorBase {
    public float a;

    public AnimationVector1D(float a) {
        this.a = a;
    }

    @Override
    public final float a(int i) {
        // Any index other than 0 reads as 0.0 instead of failing.
        if (i == 0) {
            return this.a;
        }
        return 0.0f;
    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public final AnimationVectorBase c() {
        // Returns a new zeroed vector of the same size, not a copy of the current value.
        return new AnimationVector1D(0.0f);
    }

    @Override
    public final void d() {
        this.a = 0.0f;
    }

    @Override
    public final void e(float f, int i) {
        // Writes to any index other than 0 are ignored.
        if (i == 0) {
            this.a = f;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof AnimationVector1D) {
            return ((AnimationVector1D)object).a == this.a;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.a;
    }
}
