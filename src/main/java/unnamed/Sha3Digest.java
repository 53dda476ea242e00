/*
 * A SHA-3 digest that accepts only 224, 256, 384 or 512 bits and finishes by writing its output,
 * resetting and reporting the digest size.
 */
package unnamed;

public final class Sha3Digest extends aZ {
    public Sha3Digest(int i) {
        super(checkBitLength(i), Padding.ANY);
    }

    /**
     * Static so it can check the size inside the super call, before any base state exists; for
     * example, 160 throws IllegalArgumentException.
     */
    private static int checkBitLength(int i) {
        if (i != 224 && i != 256 && i != 384 && i != 512) {
            throw new IllegalArgumentException(Helpers.format("'bitLength' ", i, " not supported for SHA-3"));
        }
        return i;
    }

    @Override
    public final int doFinal(byte[] bArr, int i) {
        c(2, 2);
        f(this.e, bArr, i);
        // Resetting after output lets the same instance hash a fresh message.
        reset();
        return getDigestSize();
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA3-" + this.e;
    }
}
