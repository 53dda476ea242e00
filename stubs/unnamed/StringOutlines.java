// Shim: R8's outlined string templates (a Kotlin "$a$b..." built by StringBuilder); ComposeOutlines' names inherit them.
package unnamed;

public class StringOutlines {
    protected StringOutlines() {
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String prefix(String a, Object b) {
        return a + b;
    }

    public static String surround(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concatInt(String a, int b) {
        return a + b;
    }

    public static String concat2(Object a, Object b) {
        return "" + a + b;
    }

    public static String concat3(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String concat4(Object a, Object b, Object c, Object d) {
        return "" + a + b + c + d;
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    /** A data class toString's last step: the last value and the closing text. */
    public static String appendClose(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendTo(StringBuilder sb, Object value, String end) {
        return appendClose(sb, value, end);
    }

    /** A toString's middle step: value, text, value, text. */
    public static void appendParts(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** A template's start: prefix, value, suffix, left open for more. */
    public static StringBuilder startBuilder(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder start(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
