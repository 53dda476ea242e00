// Stand-in: Compose foundation LazyLayoutMeasuredItem: e mainAxisSizeWithSpacings, f getOffset (packed), b isVertical,
// c marks it not scrollable (pinned), d position(mainAxisOffset, layoutWidth, layoutHeight).
package unnamed;

public interface h20 {
    int getIndex();

    int e();

    long f(int placeable);

    boolean b();

    void c();

    void d(int mainAxisOffset, int layoutWidth, int layoutHeight);
}
