// Stand-in: Compose's slot-table Anchor: a group location (negative counts from the gap end).
package unnamed;

public class Anchor implements AnchorRef, l4 {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
