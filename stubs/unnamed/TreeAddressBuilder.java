// Stand-in: BouncyCastle's LTreeAddress.Builder (type 1): hashIndex is the L-tree address, counter the tree height, keyIndex the tree index.
package unnamed;

public final class TreeAddressBuilder extends BaseState {
    public int hashIndex;
    public int counter;
    public int keyIndex;

    public TreeAddressBuilder(int unused) {
        super(1);
    }
}
