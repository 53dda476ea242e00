// Shim: R8's name for Kotlin's FlatteningSequence (Sequence.flatMap, with lN0's Iterable::iterator): iterates the real one.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FlatteningSequence;

public final class dJ implements Il {
    public final FlatteningSequence real;

    public dJ(kotlin.sequences.Sequence sequence, Function1 transformer) {
        real = new FlatteningSequence(sequence, transformer, lN0.s);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
