// Stand-in: Compose's AndroidPath: a ui-graphics Path over an android.graphics.Path.
package unnamed;

public class PathBuilder implements ShapePath {
    public final android.graphics.Path androidPath = new android.graphics.Path();

    public void moveTo(float x, float y) {
        androidPath.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        androidPath.lineTo(x, y);
    }

    public void close() {
        androidPath.close();
    }
}
