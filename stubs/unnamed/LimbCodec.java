// Shim: BouncyCastle's Pack (little-endian bytes to int limbs) under its renamed name.
package unnamed;

import org.bouncycastle.util.Pack;

public final class LimbCodec {
    public static void fromBytes(int len, byte[] bytes, int[] out) {
        Pack.littleEndianToInt(bytes, 0, out, 0, len);
    }
}
