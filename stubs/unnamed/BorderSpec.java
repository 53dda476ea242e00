// Stand-in: tv-material3's Border (a stroke, an inset and a shape); NONE draws none.
package unnamed;

public class BorderSpec extends iM0 {
    public static final BorderSpec NONE = new BorderSpec(null, Shapes.RECTANGLE, 0);
    public final StrokeSpec stroke;
    public final Object shape;

    public BorderSpec(StrokeSpec stroke, Object shape, int defaults) {
        this.stroke = stroke;
        this.shape = shape;
    }
}
