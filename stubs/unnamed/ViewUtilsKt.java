// Stand-in: R8 outlines under this name (see ComposeOutlines; string outlines of the same name may join it).
package unnamed;

public class ViewUtilsKt extends ComposeOutlines {
    protected ViewUtilsKt() {
    }

    /** An order-free hash of a pool: sum * 31 + size term, mixed with the xor of the spread hashes. */
    public static long mixHash(long sum, long multiplier, long sizeTerm, long mixed) {
        return (sum * multiplier + sizeTerm) * multiplier + mixed;
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
