// Shim: BouncyCastle's CryptoServicePurpose constants under a renamed name.
package unnamed;

import org.bouncycastle.crypto.CryptoServicePurpose;

public final class Padding {
    public static final CryptoServicePurpose ANY = CryptoServicePurpose.ANY;
}
