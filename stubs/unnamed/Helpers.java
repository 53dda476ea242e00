// Shim: R8's outlined string helpers (string concatenation).
package unnamed;

public final class Helpers {
    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
