// Stand-in: R8's name of Compose's DrawContext over a recording DrawScope: H/c0 get and set the size, y the canvas
// (l save, j restore), e the transform.
package unnamed;

public final class xg0 {
    /** The canvas as read here: save and restore are recorded. */
    public final class Canvas {
        public void l() {
            scope.record("save");
        }

        public void j() {
            scope.record("restore");
        }
    }

    final DrawScope scope;
    final Canvas canvas = new Canvas();
    long size;
    public final XF0 e;

    xg0(DrawScope scope) {
        this.scope = scope;
        this.size = scope.getSize();
        this.e = (degrees, pivot) -> scope.record("rotate");
    }

    public long H() {
        return size;
    }

    public void c0(long size) {
        this.size = size;
    }

    public Canvas y() {
        return canvas;
    }
}
