// Shim: R8's name for Kotlin's SetsKt (setOf).
package unnamed;

import java.util.Set;

public final class XN0 {
    private XN0() {
    }

    public static Set f(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static Set e(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
