// Stand-in: BouncyCastle's WOTSPlus (package-private there), as the L-tree reads it: parameters, public seed, hash functions.
package unnamed;

public final class MerkleContext {
    public final TreeParams params;
    public final byte[] seed;
    public final Prf hasher;

    public MerkleContext(TreeParams params, byte[] seed, Prf hasher) {
        this.params = params;
        this.seed = seed;
        this.hasher = hasher;
    }
}
