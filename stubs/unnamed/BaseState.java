// Stand-in: BouncyCastle's XMSSAddress.Builder (package-private there, so not reachable): the address type
// and the fields every XMSS address carries (treeIndex is keyAndMask); IntPairState (type 2) is its HashTreeAddress builder.
package unnamed;

public abstract class BaseState {
    public final int type;
    public int layer;
    public long index;
    public int treeIndex;

    protected BaseState(int type) {
        this.type = type;
    }
}
