/*
 * Wraps baseDigest and passes every update and reset straight to it, but doFinal keeps only the
 * first digestSize bytes of the full hash. The reported size and the algorithm name both reflect
 * the shortened length.
 */
package unnamed;

public final class TruncatedDigest implements Bz
{
    public final aH baseDigest;
    public final int digestSize;
    
    public TruncatedDigest(final int digestSize, final aH baseDigest) {
        this.baseDigest = baseDigest;
        this.digestSize = digestSize;
    }
    
    @Override
    public final int doFinal(final byte[] out, final int outOffset) {
        // The buffer must hold the base digest's full output because the base writes all of it.
        // digestSize must not exceed that length, and out needs digestSize free bytes from
        // outOffset, or arraycopy throws.
        final byte[] full = new byte[this.baseDigest.getDigestSize()];
        this.baseDigest.doFinal(full, 0);
        final int digestSize = this.digestSize;
        System.arraycopy(full, 0, out, outOffset, digestSize);
        return digestSize;
    }
    
    @Override
    public final String getAlgorithmName() {
        // The size is appended in bits; for example, digestSize 20 gives "/160".
        return this.baseDigest.getAlgorithmName() + "/" + this.digestSize * 8;
    }
    
    @Override
    public final int getDigestSize() {
        return this.digestSize;
    }
    
    @Override
    public final void reset() {
        this.baseDigest.reset();
    }
    
    @Override
    public final void update(final byte b) {
        this.baseDigest.update(b);
    }
    
    @Override
    public final void update(final byte[] in, final int inOffset, final int length) {
        this.baseDigest.update(in, inOffset, length);
    }
}
