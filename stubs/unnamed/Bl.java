// Shim: R8's name for Kotlin's CollectionsKt list makers: d = build, f = createListBuilder, k = lastIndex, m = listOf(x), n = listOf(...), o = listOfNotNull(...), x = throwIndexOverflow.
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class Bl extends ListOps {
    private Bl() {
    }

    public static I40 d(I40 builder) {
        return builder;
    }

    public static I40 f() {
        return new I40();
    }

    public static int k(List items) {
        return lastIndex(items);
    }

    public static List m(Object element) {
        return Collections.singletonList(element);
    }

    public static List n(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** throwIndexOverflow. */
    public static void x() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static List o(Object[] elements) {
        return filterNotNull(elements);
    }
}
