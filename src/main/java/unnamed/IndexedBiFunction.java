package unnamed;

/** StateUpdater under the name the hub creates it by (kind 10: whether a tile's groups have a match on now). */
public final class IndexedBiFunction extends StateUpdater {
    public IndexedBiFunction(int kind, Object receiver, Object extra) {
        super(kind, receiver, extra);
    }
}
