// Shim: Kotlin's Regex under another renamed name (the int is Kotlin's default-arguments mask), handed on to kotlin.text.Regex.
package unnamed;

public class RegexRule extends TextPattern {
    public RegexRule(String pattern, int defaults) {
        super(pattern);
    }

    public boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
