// Stand-in: Compose's SemanticsNode: a layout node's semantics, its parent and children; nothing is placed, so bounds sit at 0,0.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsElement {
    /** Compose's Rect as read here: its packed top-left offset. */
    public record Bounds(long topLeft) { }

    public final LayoutNode layoutNode;
    final SemanticsConfig config;
    final SemanticsElement parent;
    final ArrayList<SemanticsElement> children = new ArrayList<>();

    public SemanticsElement(LayoutNode layoutNode, SemanticsConfig config, SemanticsElement parent) {
        this.layoutNode = layoutNode;
        this.config = config;
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public SemanticsConfig config() {
        return config;
    }

    public SemanticsElement parent() {
        return parent;
    }

    public Bounds boundsInRoot() {
        return new Bounds(0L);
    }

    /** getChildren$default: the node's children (the mask keeps the defaults). */
    public static List children(int mask, SemanticsElement node) {
        return node.children;
    }
}
