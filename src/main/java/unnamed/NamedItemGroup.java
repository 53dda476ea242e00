/*
 * Group node with a name, an expanded flag and a read-only item list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class NamedItemGroup implements GroupNode {
    public final boolean expanded;
    public final List items;
    public final String name;

    public NamedItemGroup(String name, List items, boolean expanded) {
        this.name = name;
        // unmodifiableList returns a read-only view, so later changes to the caller's list still
        // show through.
        this.items = Collections.unmodifiableList(items);
        this.expanded = expanded;
    }
}
