// Shim: Kotlin's IntRange (final) as a peer that is a real kotlin.ranges.IntProgression.
package unnamed;

import kotlin.ranges.IntProgression;

public class NumberRange extends IntProgression {
    public NumberRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean isEmpty() {
        return getFirst() > getLast();
    }
}
