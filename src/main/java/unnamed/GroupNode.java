package unnamed;

import java.util.List;

/** A node of a tree of named groups: its name, its entries, its parent (null at the top) and icon. */
public interface GroupNode {
    String getName();

    List getEntries();

    GroupNode getParent();

    default String getIcon() {
        return null;
    }
}
