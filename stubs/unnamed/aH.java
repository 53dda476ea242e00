// Shim: BouncyCastle's ExtendedDigest under its renamed name.
package unnamed;

public interface aH extends Bz, org.bouncycastle.crypto.ExtendedDigest {
}
