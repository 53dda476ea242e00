// Shim: Kotlin's Char.titlecase(locale) (kotlin.text.CharsKt).
package unnamed;

import java.util.Locale;

public final class CharCaser {
    private CharCaser() {
    }

    public static String toTitleCase(char c, Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }
}
