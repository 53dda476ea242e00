// Shim: BouncyCastle's XMSSUtil array copies under a renamed name.
package unnamed;

import org.bouncycastle.pqc.crypto.xmss.XMSSUtil;

public final class Bytes {
    private Bytes() {
    }

    public static byte[] cloneArray(byte[] in) {
        return XMSSUtil.cloneArray(in);
    }

    public static byte[][] cloneMatrix(byte[][] in) {
        return XMSSUtil.cloneArray(in);
    }
}
