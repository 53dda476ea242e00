// Stand-in: BouncyCastle's HashTreeAddress (package-private there): padding 0, tree height (primaryCount), tree index (secondaryCount).
package unnamed;

public final class PairAddress extends Address {
    public final int primaryCount;
    public final int secondaryCount;

    public PairAddress(IntPairState builder) {
        super(builder);
        this.primaryCount = builder.primaryCount;
        this.secondaryCount = builder.secondaryCount;
    }

    @Override
    protected int[] words() {
        return new int[]{0, primaryCount, secondaryCount};
    }
}
