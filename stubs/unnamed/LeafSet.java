// Stand-in: BouncyCastle's WOTSPlusPublicKeyParameters (package-private there): the public key's chain ends.
package unnamed;

public final class LeafSet {
    public final byte[][] values;

    public LeafSet(byte[][] values) {
        this.values = values;
    }
}
