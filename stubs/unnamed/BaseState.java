// Stand-in: BouncyCastle's XMSSAddress.Builder (package-private there, so not reachable): the address type
// and the fields every XMSS address carries (treeIndex is keyAndMask); IntPairState (type 2) is its HashTreeAddress builder.
// The name's other meaning, the app's own: PlaybackState's base, the playback session a state belongs to.
package unnamed;

public abstract class BaseState {
    public final int type;
    public int layer;
    public long index;
    public int treeIndex;

    public Session session;

    protected BaseState(int type) {
        this.type = type;
    }

    protected BaseState(Session session) {
        this.type = 0;
        this.session = session;
    }
}
