// Stand-in: Compose ui-unit TextUnitKt: f packs a value with its type into a TextUnit.
package unnamed;

public final class rl1 {
    private rl1() {
    }

    public static long f(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
