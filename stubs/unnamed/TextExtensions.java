// Shim: another renamed name of Kotlin's StringsKt; every member is StringOps', lineSequence iterates with LineIterator.
package unnamed;

import kotlin.sequences.Sequence;

public final class TextExtensions extends StringOps {
    private TextExtensions() {
    }

    public static Sequence<String> lineSequence(CharSequence s) {
        return LineIterator.lines(s);
    }
}
