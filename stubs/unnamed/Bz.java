// Shim: BouncyCastle's Digest under its renamed name.
package unnamed;

public interface Bz extends org.bouncycastle.crypto.Digest {
}
