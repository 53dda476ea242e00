// Shim: media3's Util.ceilDivide, handed to Guava's IntMath.
package unnamed;

import com.google.common.math.IntMath;
import java.math.RoundingMode;

public final class Dimensions {
    public static int ceilDivide(int numerator, int denominator) {
        return IntMath.divide(numerator, denominator, RoundingMode.CEILING);
    }
}
