// Shim: R8's name for Kotlin's ArraysKt: z = sortedWith.
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class q9 {
    private q9() {
    }

    public static <T> List<T> z(T[] items, Comparator<? super T> comparator) {
        return ArraysKt.sortedWith(items, comparator);
    }
}
