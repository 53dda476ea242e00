// Shim: Guava's Preconditions (a repackaged copy): b = checkElementIndex.
package unnamed;

public final class tt {
    public static int b(int index, int size) {
        return yn1.checkElementIndex(index, size);
    }
}
