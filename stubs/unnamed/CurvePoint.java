// Shim: BouncyCastle's ECPoint.AbstractFp under its renamed name.
package unnamed;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public abstract class CurvePoint extends ECPoint.AbstractFp {
    protected CurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        super(curve, x, y);
    }

    protected CurvePoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        super(curve, x, y, zs);
    }

    /** A point of this point's curve and kind, from raw coordinates. */
    protected abstract CurvePoint create(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs);
}
