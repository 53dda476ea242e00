// Shim: BouncyCastle's ECFieldElement.AbstractFp under its renamed name.
package unnamed;

import org.bouncycastle.math.ec.ECFieldElement;

public abstract class FieldElement extends ECFieldElement.AbstractFp {
}
