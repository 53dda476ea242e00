// Shim: Guava's Preconditions (a repackaged copy): g = checkPositionIndexes, h = the bad position index message.
package unnamed;

import com.google.common.base.Preconditions;

public final class yn1 {
    public static void g(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    public static String h(String desc, int index, int size) {
        try {
            Preconditions.checkPositionIndex(index, size, desc);
            return null;
        } catch (IndexOutOfBoundsException e) {
            return e.getMessage();
        }
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }
}
