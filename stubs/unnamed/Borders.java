// Stand-in: Compose's BorderStroke factory and border modifier (also Strokes, BorderModifiers); borders are recorded.
package unnamed;

public class Borders {
    protected Borders() {
    }

    public static StrokeSpec stroke(float width, long color) {
        return new StrokeSpec(width, color);
    }

    public static ModifierChain border(Object modifier, float width, long color, Object shape) {
        return ModifierChain.record(modifier, "border");
    }
}
