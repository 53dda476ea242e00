// Stand-in: Compose foundation ScrollableState: a/c canScrollForward/Backward, b isScrollInProgress, d dispatchRawDelta, e scroll.
package unnamed;

public interface yK0 {
    boolean a();

    boolean b();

    boolean c();

    float d(float delta);

    Object e(Ml0 priority, ZL block, Or completion);
}
