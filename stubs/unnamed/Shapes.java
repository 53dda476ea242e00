// Stand-in: Compose's shape factories under all the names the files give them (RectShapes, RoundedShapes).
package unnamed;

public class Shapes {
    public static final RoundedShape CIRCLE = new RoundedShape(-50);
    public static final ShapeSpec RECTANGLE = new ShapeSpec() { };
    public static final ShapeSpec rectangle = RECTANGLE;

    protected Shapes() {
    }

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }

    public static RoundedShape ofRadius(float radius) {
        return rounded(radius);
    }
}
