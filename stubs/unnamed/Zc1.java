// Shim: another renamed name of Kotlin's enumEntries(values).
package unnamed;

import kotlin.enums.EnumEntriesKt;

public final class Zc1 {
    private Zc1() {
    }

    public static <E extends Enum<E>> sE<E> d(E[] values) {
        return new sE<>(EnumEntriesKt.enumEntries(values));
    }
}
