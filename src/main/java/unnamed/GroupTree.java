package unnamed;

import java.util.List;

/** The hub's tree of channel groups: its top-level nodes in order (see GroupTrees). */
public final class GroupTree {
    public final List nodes;

    public GroupTree(List nodes) {
        this.nodes = nodes;
    }
}
