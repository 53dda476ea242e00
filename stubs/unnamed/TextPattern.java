// Shim: Kotlin's Regex under its renamed name (matches = containsMatchIn, findAll), handed on to kotlin.text.Regex.
package unnamed;

import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public class TextPattern {
    public final Regex regex;

    public TextPattern(String pattern) {
        regex = new Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public static Iterable<PatternMatch> findAll(TextPattern pattern, CharSequence input) {
        return SequencesKt.asIterable(SequencesKt.map(pattern.regex.findAll(input, 0),
                m -> (PatternMatch) m::getValue));
    }
}
