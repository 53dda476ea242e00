// Shim: R8 outlines under this name: a string built as prefix, value, suffix.
package unnamed;

public class H10 {
    public static String q(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
