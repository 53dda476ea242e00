// Stand-in: the ScrollScope of Compose's DefaultScrollableState: scrollBy hands the delta to the state.
package unnamed;

public final class Cx {
    final DragState state;

    public Cx(DragState state) {
        this.state = state;
    }

    public float scrollBy(float pixels) {
        return Float.isNaN(pixels) ? 0f : state.d(pixels);
    }
}
