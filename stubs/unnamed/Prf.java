// Stand-in: BouncyCastle's KeyedHashFunctions (package-private there) over one of its public digests:
// each call hashes toBytesBigEndian(fixed, n) || key || input; apply is PRF (fixed 3), combine(1, ...) is H.
package unnamed;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Xof;
import org.bouncycastle.pqc.crypto.xmss.XMSSUtil;

public final class Prf {
    public final Digest digest;
    public final int keyLength;

    public Prf(Digest digest, int keyLength) {
        this.digest = digest;
        this.keyLength = keyLength;
    }

    public byte[] apply(byte[] key, byte[] address) {
        if (key.length != keyLength) {
            throw new IllegalArgumentException("wrong size for key");
        }
        if (address.length != 32) {
            throw new IllegalArgumentException("wrong size for address");
        }
        return combine(3, key, address);
    }

    /**
     * No length checks here, unlike BouncyCastle's H, which rejects a key that is not n bytes or
     * an input that is not 2n bytes.
     */
    public byte[] combine(int fixed, byte[] key, byte[] input) {
        byte[] prefix = XMSSUtil.toBytesBigEndian(fixed, keyLength);
        digest.update(prefix, 0, prefix.length);
        digest.update(key, 0, key.length);
        digest.update(input, 0, input.length);
        byte[] out = new byte[keyLength];
        if (digest instanceof Xof) {
            ((Xof) digest).doFinal(out, 0, keyLength);
        } else {
            digest.doFinal(out, 0);
        }
        return out;
    }
}
