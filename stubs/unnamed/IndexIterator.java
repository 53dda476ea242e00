// Shim: Kotlin's IntProgressionIterator (internal, final) as a peer IntIterator.
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public final class IndexIterator extends NumberIterator {
    private final int step;
    private final int last;
    /**
     * Public and writable here, while Kotlin's IntProgressionIterator keeps hasNext private and
     * has no nextIndex alias.
     */
    public boolean hasNext;
    private int next;

    public IndexIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextIndex() {
        return nextInt();
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
