// Stand-in: BouncyCastle's HashTreeAddress.Builder under its other name: IntPairState is the builder.
package unnamed;

public final class PairAddressBuilder extends IntPairState {
}
