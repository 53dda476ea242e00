// Shim: Kotlin's range functions (kotlin.ranges.RangesKt) under the renamed names the files call.
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public class Ranges {
    protected Ranges() {
    }

    public static IndexRange between(int start, int endInclusive) {
        return new IndexRange(start, endInclusive);
    }

    public static IntProgression step(IntProgression range, int step) {
        return RangesKt.step(range, step);
    }

    public static int coerceAtLeast(int value, int min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static Integer boxInt(int value) {
        return value;
    }
}
