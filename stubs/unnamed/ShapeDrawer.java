// Stand-in: Compose ui-graphics DrawScope, the calls an outline is drawn with (offsets, sizes and radii packed in longs).
package unnamed;

public interface ShapeDrawer {
    void drawRect(FillBrush brush, long topLeft, long size, float alpha, DrawMode style);

    void drawRoundRect(FillBrush brush, long topLeft, long size, long cornerRadius, float alpha, DrawMode style);

    void drawPath(ShapePath path, FillBrush brush, float alpha, DrawMode style, int mask);
}
