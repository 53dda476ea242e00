// Shim: BouncyCastle's ECConstants under its renamed name (DEFAULT_VALUE = ONE).
package unnamed;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECConstants;

public interface CurveConstants extends ECConstants {
    BigInteger DEFAULT_VALUE = ONE;
}
