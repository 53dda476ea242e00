/*
 * Defines a fixed elliptic curve over a prime field. The constructor sets coefficients a and b and
 * the group order from hex constants, with cofactor 1, and the curve supports only coordinate
 * system 2. Points are built as PrimeCurvePoint over this curve, and one point with null
 * coordinates serves as the point at infinity. randomFieldElementMult draws nonzero field elements
 * by rejection sampling.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class PrimeFieldCurve extends CurveBase {
    public static final BigInteger ORDER = PrimeFieldElement.Q;
    public final PrimeCurvePoint infinityPoint;

    static {
        // Builds an element from CurveConstants.DEFAULT_VALUE when the class loads; the result is
        // not kept.
        new PrimeFieldElement(CurveConstants.DEFAULT_VALUE);
    }

    public PrimeFieldCurve() {
        super(ORDER);
        this.infinityPoint = new PrimeCurvePoint(this, null, null);
        this.coefficientA = new PrimeFieldElement(new BigInteger(1, HexCodec.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFF0000000000000000FFFFFFFC")));
        this.coefficientB = new PrimeFieldElement(new BigInteger(1, HexCodec.decode("B3312FA7E23EE7E4988E056BE3F82D19181D9C6EFE8141120314088F5013875AC656398D8A2ED19D2A85C8EDD3EC2AEF")));
        this.order = new BigInteger(1, HexCodec.decode("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFC7634D81F4372DDF581A0DB248B0A77AECEC196ACCC52973"));
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }

    @Override
    public final CurveBase cloneCurve() {
        // Returns a fresh, fully initialised instance rather than this one.
        return new PrimeFieldCurve();
    }

    @Override
    public final CurvePoint createRawPoint(FieldElement x, FieldElement y) {
        return new PrimeCurvePoint(this, x, y);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger value) {
        return new PrimeFieldElement(value);
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinityPoint;
    }

    @Override
    public final FieldElement randomFieldElementMult(SecureRandom random) {
        // Each attempt fills twelve 32-bit limbs from 48 random bytes.
        int limit = 12;
        int[] x = new int[limit];
        while (true) {
            byte[] bytes = new byte[limit * 4];
            // Draw until the candidate is below the field prime
            do {
                random.nextBytes(bytes);
                LimbCodec.fromBytes(limit, bytes, x);
            } while (LimbMath.lessThan(limit, x, PrimeLimbs.MODULUS) == 0);
            // An all-zero draw makes or equal 0, so ((0 | 0) - 1) >> 31 is -1 and the outer loop
            // draws again.
            int or = 0;
            for (int i = 0; i < limit; i++) {
                or |= x[i];
            }
            // Reject zero and one
            if (((((or >>> 1) | (or & 1)) - 1) >> 31) == 0) {
                return new PrimeFieldElement(x);
            }
        }
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 2;
    }
}
