// Shim: R8's name for Kotlin's StringsKt; each letter hands on to StringOps.
package unnamed;

import java.util.List;

public class FV0 extends StringOps {
    protected FV0() {
    }

    public static boolean v(CharSequence s, CharSequence other, boolean ignoreCase) {
        return contains(s, other, ignoreCase);
    }

    public static boolean I(CharSequence s) {
        return isBlank(s);
    }

    public static String R(String s, CharSequence prefix) {
        return removePrefix(s, prefix);
    }

    public static List<String> V(CharSequence s, char[] delimiters, int ignoreCase, int mask) {
        return split(s, delimiters, ignoreCase, mask);
    }

    public static String Z(String s, char delimiter, String missing) {
        return substringAfter(s, delimiter, missing);
    }

    public static String b0(String s, String delimiter) {
        return substringAfter(s, delimiter, s);
    }

    public static String d0(String s, char delimiter, String missing) {
        return substringBefore(s, delimiter, missing);
    }

    public static String e0(String s, String delimiter, String missing) {
        return substringBefore(s, delimiter, missing);
    }

    public static String i0(int n, String s) {
        return take(n, s);
    }

    public static CharSequence k0(CharSequence s) {
        return trim(s);
    }

    public static String m0(String s, char... chars) {
        return trimEnd(s, chars);
    }
}
