// Shim: R8 outlines under this name: a string built as prefix, number, suffix.
package unnamed;

public class TextJoin {
    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String withNumber(String prefix, int value) {
        return prefix + value;
    }

    public static String joinParts(String first, String separator, String last) {
        return first + separator + last;
    }
}
