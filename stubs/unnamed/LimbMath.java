// Shim: BouncyCastle's Nat under its renamed name.
package unnamed;

import org.bouncycastle.math.raw.Nat;

public final class LimbMath {
    public static int lessThan(int len, int[] x, int[] y) {
        return Nat.lessThan(len, x, y);
    }
}
