// Shim: another renamed name of Kotlin's CollectionsKt (ListOps), with listOf.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils extends ListOps {
    private ListUtils() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }
}
