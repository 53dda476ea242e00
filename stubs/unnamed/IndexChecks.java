// Shim: Guava's Preconditions (a repackaged copy).
package unnamed;

public final class IndexChecks {
    public static int checkElementIndex(int index, int size) {
        return yn1.checkElementIndex(index, size);
    }
}
