// Shim: BouncyCastle's SecP384R1Field (the prime P as 12 int limbs) under its renamed name.
package unnamed;

import org.bouncycastle.math.ec.custom.sec.SecP384R1FieldElement;
import org.bouncycastle.math.raw.Nat;

public final class PrimeLimbs {
    public static final int[] MODULUS = Nat.fromBigInteger(384, SecP384R1FieldElement.Q);
}
