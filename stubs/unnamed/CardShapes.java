// Stand-in: another name of tv-material3's ClickableSurfaceShape (see Sk).
package unnamed;

public final class CardShapes extends Sk {
    public CardShapes(Object shape, Object focusedShape, Object pressedShape, Object disabledShape, Object focusedDisabledShape) {
        super(shape, focusedShape, pressedShape, disabledShape, focusedDisabledShape);
    }
}
