/*
 * Checks PrimeFieldCurve against BouncyCastle's P-384 parameters: the same group order, a valid
 * point built from the generator's affine coordinates, and equal results for one scalar
 * multiplication. A second test draws a random field element and checks its range.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.SecureRandom;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECPoint;
import org.junit.Test;

public class PrimeFieldCurveTest {
    @Test
    public void agreesWithBouncyCastleP384() {
        X9ECParameters p384 = CustomNamedCurves.getByName("P-384");
        ECPoint g = p384.getG();
        PrimeFieldCurve curve = new PrimeFieldCurve();
        assertEquals(p384.getN(), curve.getOrder());
        // The generator is rebuilt on this curve from its plain coordinates, so both
        // multiplications start from the same point.
        ECPoint mine = curve.createPoint(g.getAffineXCoord().toBigInteger(), g.getAffineYCoord().toBigInteger());
        assertTrue(mine.isValid());
        BigInteger k = new BigInteger("1234567890abcdef1234567890abcdef", 16);
        // normalize brings both results to affine form so their x and y can be compared directly.
        ECPoint expected = g.multiply(k).normalize();
        ECPoint got = mine.multiply(k).normalize();
        assertEquals(expected.getAffineXCoord().toBigInteger(), got.getAffineXCoord().toBigInteger());
        assertEquals(expected.getAffineYCoord().toBigInteger(), got.getAffineYCoord().toBigInteger());
        assertTrue(got.isValid());
    }

    @Test
    public void randomElementIsBelowThePrimeAndNotZero() {
        BigInteger v = new PrimeFieldCurve().randomFieldElementMult(new SecureRandom()).toBigInteger();
        // The value must lie strictly between 0 and PrimeFieldElement.Q.
        assertTrue(v.signum() > 0 && v.compareTo(PrimeFieldElement.Q) < 0);
    }
}
