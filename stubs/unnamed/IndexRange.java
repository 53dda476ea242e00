// Shim: another renamed name of Kotlin's IntRange; its iterator is an IndexIterator.
package unnamed;

public class IndexRange extends NumberRange {
    public IndexRange(int start, int endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator(getFirst(), getLast(), getStep());
    }
}
