// Stand-in: the default DrawStyle of Compose DrawScope calls: Fill.
package unnamed;

public final class DrawStyleDefaults {
    public static final DrawMode defaultStyle = new DrawMode("Fill");

    private DrawStyleDefaults() {
    }
}
