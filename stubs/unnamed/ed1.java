// Shim: R8's name for Kotlin's RangesKt: e = coerceAtLeast, j = coerceIn, p = until.
package unnamed;

public final class ed1 extends Ranges {
    private ed1() {
    }

    public static int e(int value, int min) {
        return coerceAtLeast(value, min);
    }

    public static int j(int value, int min, int max) {
        return coerceIn(value, min, max);
    }

    public static IndexRange p(int from, int until) {
        return between(from, until - 1);
    }
}
