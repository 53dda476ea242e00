// Stand-in: another name of the slot-table Anchor (see Anchor).
package unnamed;

public interface l4 {
}
