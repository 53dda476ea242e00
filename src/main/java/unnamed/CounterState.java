/*
 * Integer counter kept as the newest element of a SharedBuffer ring; getValue reads that element,
 * and increment writes current plus delta through updateValue, both under the object's monitor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CounterState extends SharedBuffer implements ObservableCounter {
    public final void increment(int delta) {
        synchronized (this) {
            Object[] values = this.buffer;
            Intrinsics.checkNotNull(values);
            // The index reduces to head() + bufferSize - 1 masked by length - 1, so the array
            // length must be a power of two; head 6, size 3 and length 8 give 8 & 7 = 0. Reading
            // and updating inside one synchronized block keeps concurrent increments from being
            // lost.
            int current = ((Number) values[(int) (this.replayIndex + (int) (head() + this.bufferSize - this.replayIndex) - 1L) & (values.length - 1)]).intValue();
            updateValue(current + delta);
        }
    }

    @Override
    public final Object getValue() {
        int current;
        synchronized (this) {
            Object[] values = this.buffer;
            Intrinsics.checkNotNull(values);
            current = ((Number) values[(int) (this.replayIndex + (int) (head() + this.bufferSize - this.replayIndex) - 1L) & (values.length - 1)]).intValue();
        }
        return Integer.valueOf(current);
    }

    public CounterState(int replay, int capacity, OverflowPolicy overflow) {
        super(replay, capacity, overflow);
    }
}
