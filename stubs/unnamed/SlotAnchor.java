// Stand-in: another name of the slot table (see eQ0); resolve is anchorIndex.
package unnamed;

public interface SlotAnchor {
    int resolve(AnchorRef anchor);
}
