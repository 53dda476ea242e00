// Stand-in: Compose's LayoutNode: one node of a frame's tree with what its setters and modifier recorded.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public final LayoutNode parent;
    public final Composer.Group group;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    ComposeHost host;
    public Object modifier = ModifierFactory.INSTANCE;
    public Object measurePolicy;
    /** What the node shows by itself: a text, "(image ...)", "(drawing)"; null when nothing. */
    public String shows;

    LayoutNode(LayoutNode parent, Composer.Group group) {
        this.parent = parent;
        this.group = group;
        this.host = parent == null ? null : parent.host;
    }

    ComposeHost host() {
        return host;
    }

    public List<Object> elements() {
        return ModifierChain.of(modifier).elements;
    }

    <T> T element(Class<T> type) {
        for (Object e : elements()) {
            if (type.isInstance(e)) {
                return type.cast(e);
            }
        }
        return null;
    }

    public boolean focusable() {
        for (Object e : elements()) {
            if (e instanceof ModifierChain.Click c && c.enabled() || e instanceof ModifierChain.TextInput
                    || e instanceof ModifierChain.Focusable f && f.enabled()) {
                return true;
            }
        }
        return false;
    }

    /** The texts this node and its descendants show, in tree order. */
    void texts(List<String> out) {
        if (shows != null) {
            out.add(shows);
        }
        for (LayoutNode c : children) {
            c.texts(out);
        }
    }

    /** The order the node is placed in among its siblings. */
    public int placementOrder() {
        return parent == null ? 0 : parent.children.indexOf(this);
    }

    boolean isAncestorOf(LayoutNode n) {
        for (LayoutNode p = n; p != null; p = p.parent) {
            if (p == this) {
                return true;
            }
        }
        return false;
    }
}
