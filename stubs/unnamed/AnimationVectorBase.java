// Stand-in: Compose's AnimationVector: a get(i) b size c newVector d reset e set(value, i).
package unnamed;

public abstract class AnimationVectorBase {
    public abstract float a(int i);

    public abstract int b();

    public abstract AnimationVectorBase c();

    public abstract void d();

    public abstract void e(float value, int i);
}
