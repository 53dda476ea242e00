// Stand-in: DrawScope's drawLine/drawPath/drawCircle with Kotlin's default arguments: each records what it draws.
package unnamed;

public final class DrawLine {
    private DrawLine() {
    }

    public static void drawLine(DrawScope scope, long color, long start, long end, float width, int mask) {
        scope.record("line");
    }

    public static void drawPath(DrawScope scope, ShapePath path, long color, Object style, int mask) {
        scope.record("path");
    }

    public static void drawCircle(DrawScope scope, long color, float radius, long center, Object style, int mask) {
        scope.record("circle");
    }
}
