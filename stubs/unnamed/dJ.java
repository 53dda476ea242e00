// Shim: R8's name for Kotlin's TransformingSequence (final there): iterates the real one.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.TransformingSequence;

public final class dJ implements Il {
    public final TransformingSequence real;

    public dJ(kotlin.sequences.Sequence sequence, Function1 transformer) {
        real = new TransformingSequence(sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
