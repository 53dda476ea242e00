// Shim: Kotlin's FilteringSequence (final there): iterates the real one.
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

public final class FilteredSequence implements ValueSequence {
    public final FilteringSequence real;

    public FilteredSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        real = new FilteringSequence(sequence, sendWhen, predicate);
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
