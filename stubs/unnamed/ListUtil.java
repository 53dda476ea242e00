// Shim: another renamed name of Kotlin's CollectionsKt (listOf, lastIndex); a ListOps.
package unnamed;

import java.util.List;

public final class ListUtil extends ListOps {
    private ListUtil() {
    }

    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
