/*
 * Fills numbered placeholders in a text with its arguments. The other static methods forward to
 * translate unchanged.
 */
package unnamed;

/**
 * The app's translation facility. The UI text is written in French in the code, with {1}, {2}...
 * placeholders; the program ships no other language, so the French text is what shows. All the
 * names below are one function.
 */
public final class Localizer {
    private Localizer() {
    }

    /**
     * Scans the text once, replacing each {n} written in digits with args[n-1]. For example, ("{1}
     * chaînes · {2} films", 12, 3) gives "12 chaînes · 3 films". A null text, or no arguments,
     * returns the text as it is, placeholders included.
     */
    public static String translate(String text, Object... args) {
        if (text == null || args == null || args.length == 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length() + 16);
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int close = c == '{' ? text.indexOf('}', i + 1) : -1;
            // Requiring close > i + 1 rules out "{}". A placeholder holding a non-digit, or a
            // number outside 1 to args.length (such as {0}, or {3} with two arguments), is copied
            // literally one character at a time.
            if (close > i + 1 && isNumber(text, i + 1, close)) {
                int index = Integer.parseInt(text.substring(i + 1, close)) - 1;
                if (index >= 0 && index < args.length) {
                    out.append(args[index]);
                    i = close + 1;
                    continue;
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }

    private static boolean isNumber(String text, int from, int to) {
        for (int i = from; i < to; i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String tr(String text, Object... args) {
        return translate(text, args);
    }

    public static String text(String text, Object... args) {
        return translate(text, args);
    }

    public static String localize(String text, Object... args) {
        return translate(text, args);
    }

    public static String format(String text, Object... args) {
        return translate(text, args);
    }

    public static String get(String text, Object... args) {
        return translate(text, args);
    }

    public static String of(String text, Object... args) {
        return translate(text, args);
    }
}
