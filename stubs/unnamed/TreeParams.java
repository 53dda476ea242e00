// Stand-in: BouncyCastle's WOTSPlusParameters (package-private there): len (leafCount) and n (hashLength).
package unnamed;

public final class TreeParams {
    public final int leafCount;
    public final int hashLength;

    public TreeParams(int leafCount, int hashLength) {
        this.leafCount = leafCount;
        this.hashLength = hashLength;
    }
}
