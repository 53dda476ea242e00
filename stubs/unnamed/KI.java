// Shim: R8's name for the iterator of Kotlin's FlatteningSequence.
package unnamed;

import java.util.Iterator;

public final class KI implements Iterator {
    private final Iterator real;

    public KI(dJ sequence) {
        real = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
