// Shim: BouncyCastle's Hex under its renamed name.
package unnamed;

import org.bouncycastle.util.encoders.Hex;

public final class HexCodec {
    public static byte[] decode(String hex) {
        return Hex.decodeStrict(hex);
    }
}
