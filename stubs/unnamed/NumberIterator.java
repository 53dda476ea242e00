// Shim: Kotlin's IntIterator under its renamed name (nextValue = nextInt).
package unnamed;

public abstract class NumberIterator extends kotlin.collections.IntIterator {
    public final int nextValue() {
        return nextInt();
    }
}
