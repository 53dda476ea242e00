// Shim: Kotlin's IntRange (final) as a peer that is a real kotlin.ranges.IntProgression.
package unnamed;

import kotlin.ranges.IntProgression;

/**
 * Unlike Kotlin's IntRange, this has no contains, start or endInclusive.
 */
public class NumberRange extends IntProgression implements NumberProgression {
    public NumberRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public NumberIterator iterator() {
        kotlin.collections.IntIterator it = super.iterator();
        return new NumberIterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public int nextInt() {
                return it.nextInt();
            }
        };
    }
}
