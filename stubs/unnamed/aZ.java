// Shim: BouncyCastle's KeccakDigest under its renamed name (c = absorbBits, f = squeeze, e = fixedOutputLength).
package unnamed;

import org.bouncycastle.crypto.CryptoServicePurpose;
import org.bouncycastle.crypto.digests.KeccakDigest;

public class aZ extends KeccakDigest implements aH {
    public final int e;

    public aZ(int bitLength, CryptoServicePurpose purpose) {
        super(bitLength, purpose);
        e = fixedOutputLength;
    }

    public final void c(int data, int bits) {
        absorbBits(data, bits);
    }

    public final void f(long bits, byte[] out, int offset) {
        squeeze(out, offset, bits);
    }
}
