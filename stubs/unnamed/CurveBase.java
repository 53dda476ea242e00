// Shim: BouncyCastle's ECCurve.AbstractFp under its renamed name (a, b, coord kept as coefficientA, coefficientB, coordinateSystem).
package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public abstract class CurveBase extends ECCurve.AbstractFp {
    public FieldElement coefficientA;
    public FieldElement coefficientB;
    public int coordinateSystem;

    protected CurveBase(BigInteger q) {
        super(q);
    }

    @Override
    public ECFieldElement getA() {
        return coefficientA;
    }

    @Override
    public ECFieldElement getB() {
        return coefficientB;
    }

    @Override
    public int getCoordinateSystem() {
        return coordinateSystem;
    }

    @Override
    public int getFieldSize() {
        return getQ().bitLength();
    }

    public abstract CurvePoint createRawPoint(FieldElement x, FieldElement y);

    @Override
    protected ECPoint createRawPoint(ECFieldElement x, ECFieldElement y) {
        return createRawPoint((FieldElement) x, (FieldElement) y);
    }

    @Override
    protected ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return ((CurvePoint) getInfinity()).create(x, y, zs);
    }
}
