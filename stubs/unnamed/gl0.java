// Stand-in: androidx.collection MutableIntList: a the content, b the size; b(i) reads, a(v) adds.
package unnamed;

import java.util.Arrays;

public class gl0 {
    public int[] a;
    public int b;

    public gl0(int capacity) {
        a = new int[capacity];
    }

    public int b(int index) {
        return a[index];
    }

    public void a(int value) {
        if (b == a.length) {
            a = Arrays.copyOf(a, Math.max(4, b * 2));
        }
        a[b++] = value;
    }
}
