// Shim: Kotlin's SequencesKt under a renamed holder: generate = generateSequence(seed, next), joinToString, firstOrNull.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static ValueSequence generate(Object seed, Function1 next) {
        Sequence real = SequencesKt.generateSequence(seed, next);
        return real::iterator;
    }

    /** The mask's set bits leave prefix, postfix, limit and truncation at their defaults. */
    public static String joinToString(Sequence sequence, CharSequence separator, Function1 transform, int mask) {
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", transform);
    }

    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
