// Shim: the iterator of Kotlin's lineSequence under its renamed name; it hands on to Kotlin's iterator.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class LineIterator implements Iterator<String> {
    private final Iterator<String> real;

    public LineIterator(Iterator<String> real) {
        this.real = real;
    }

    /** Kotlin's lineSequence whose iterator is a LineIterator. */
    public static Sequence<String> lines(CharSequence text) {
        Sequence<String> real = StringOps.lineSequence(text);
        return () -> new LineIterator(real.iterator());
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public String next() {
        return real.next();
    }
}
