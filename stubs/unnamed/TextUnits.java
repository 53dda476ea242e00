// Stand-in: Compose's TextUnit (packed: unit type in bits 32-39, the float value below) and its helpers.
package unnamed;

public class TextUnits {
    public static final long SP = 0x100000000L;
    public static final long UNSPECIFIED = 0L;

    public static long pack(float value, long unitBits) {
        return unitBits | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    public static long sp(float value) {
        return pack(value, SP);
    }

    public static float getValue(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static void checkArithmetic(long unit) {
        if ((unit & 0xFF00000000L) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
