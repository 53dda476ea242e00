// Shim: BouncyCastle's SecP384R1Point under its renamed name; point arithmetic goes to a real one.
package unnamed;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.custom.sec.SecP384R1Curve;

public class PrimeCurvePoint extends CurvePoint {
    /**
     * Unlike BouncyCastle's SecP384R1Point, each point here also keeps a twin on a separate
     * SecP384R1Curve instance, and that twin does the arithmetic.
     */
    private static final Real REAL = new Real();
    final ECPoint real;

    public PrimeCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
        real = REAL.raw(x, y, null);
    }

    PrimeCurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
        real = REAL.raw(x, y, zs);
    }

    private PrimeCurvePoint(ECCurve curve, ECPoint real) {
        super(curve, PrimeFieldElement.wrap(real.getRawXCoord()), PrimeFieldElement.wrap(real.getRawYCoord()),
                PrimeFieldElement.map(real.getZCoords(), true));
        this.real = real;
    }

    /** The real curve, opened up to make raw points from the values of wrapped elements. */
    private static final class Real extends SecP384R1Curve {
        ECPoint raw(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
            x = PrimeFieldElement.unwrap(x);
            y = PrimeFieldElement.unwrap(y);
            return zs == null ? createRawPoint(x, y) : createRawPoint(x, y, PrimeFieldElement.map(zs, false));
        }
    }

    private ECPoint of(ECPoint p) {
        return new PrimeCurvePoint(curve, p);
    }

    private static ECPoint real(ECPoint p) {
        return ((PrimeCurvePoint) p).real;
    }

    protected CurvePoint create(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new PrimeCurvePoint(curve, x, y, zs);
    }

    protected ECPoint detach() { return new PrimeCurvePoint(null, getAffineXCoord(), getAffineYCoord()); }
    public ECPoint add(ECPoint b) { return of(real.add(real(b))); }
    public ECPoint twice() { return of(real.twice()); }
    public ECPoint twicePlus(ECPoint b) { return of(real.twicePlus(real(b))); }
    public ECPoint threeTimes() { return of(real.threeTimes()); }
    public ECPoint negate() { return of(real.negate()); }
}
