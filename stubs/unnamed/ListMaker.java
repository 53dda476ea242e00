// Shim: Kotlin's listOf under a renamed holder: fromArray = listOf(...), single = listOf(x).
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class ListMaker {
    private ListMaker() {
    }

    public static <T> List<T> fromArray(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> single(T element) {
        return Collections.singletonList(element);
    }
}
