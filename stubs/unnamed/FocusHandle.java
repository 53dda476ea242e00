// Stand-in: Compose's FocusRequester: points at the node its modifier was last put on.
package unnamed;

public class FocusHandle {
    LayoutNode node;

    public void requestFocus() {
        if (node != null) {
            node.host().requestFocus(node);
        }
    }

    public boolean captureFocus() {
        return false;
    }

    public boolean freeFocus() {
        return false;
    }
}
