// Stand-in: R8's name of the class holding Compose's Composer.Empty (see EmptyMarker) and Brush.verticalGradient (F, from colour stops); o is MonotonicFrameClock's key.
package unnamed;

public class jN extends EmptyValue {
    public static final rs o = new rs() { };

    public static EmptyMarker.Gradient F(as0[] stops) {
        return new EmptyMarker.Gradient(java.util.List.of(stops));
    }
}
