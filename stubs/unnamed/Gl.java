// Shim: R8's name for Kotlin's CollectionsKt.addAll (D); hands on to ListOps.
package unnamed;

import java.util.Collection;

public final class Gl {
    private Gl() {
    }

    public static <T> boolean D(Collection<? super T> target, Iterable<? extends T> items) {
        return ListOps.addAll(target, items);
    }
}
