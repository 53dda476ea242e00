// Stand-in: media3's Util.binarySearchFloor (staying in bounds).
package unnamed;

import java.util.Arrays;

public final class ArraySearch {
    /** The index of the last element below value (or equal to it when inclusive), at least 0. */
    public static int floorIndex(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return Math.max(0, index);
    }
}
