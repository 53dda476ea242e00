// Stand-in: Compose's PathBuilder: each command is kept as a node (its name and numbers).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IconPathBuilder {
    /** A command and its numbers. */
    public record Node(String command, List<Float> values) { }

    /**
     * Holds command letters with their numbers, where Compose's PathBuilder keeps PathNode
     * objects.
     */
    public final ArrayList nodes = new ArrayList();

    public IconPathBuilder(int fillType, boolean unused) {
    }

    private void add(String command, Float... values) {
        nodes.add(new Node(command, List.of(values)));
    }

    public void moveTo(float x, float y) { add("M", x, y); }
    public void lineTo(float x, float y) { add("L", x, y); }
    public void lineToRelative(float dx, float dy) { add("l", dx, dy); }
    public void horizontalLineToRelative(float dx) { add("h", dx); }
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { add("C", x1, y1, x2, y2, x3, y3); }
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { add("c", dx1, dy1, dx2, dy2, dx3, dy3); }
    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { add("s", dx1, dy1, dx2, dy2); }
    public void close() { add("Z"); }
}
