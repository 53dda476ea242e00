// Shim: BouncyCastle's Arrays.clone under a renamed name.
package unnamed;

import org.bouncycastle.util.Arrays;

public final class ArrayCopies {
    private ArrayCopies() {
    }

    public static byte[] cloneBytes(byte[] in) {
        return Arrays.clone(in);
    }
}
