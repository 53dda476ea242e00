// Stand-in: BouncyCastle's LTreeAddress (package-private there), built from a TreeAddressBuilder.
package unnamed;

public final class TreeAddress extends Address {
    public final int hashIndex;
    public final int counter;
    public final int keyIndex;

    public TreeAddress(TreeAddressBuilder builder) {
        super(builder);
        this.hashIndex = builder.hashIndex;
        this.counter = builder.counter;
        this.keyIndex = builder.keyIndex;
    }

    @Override
    protected int[] words() {
        return new int[]{hashIndex, counter, keyIndex};
    }
}
