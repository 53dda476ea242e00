// Shim: Kotlin's enumEntries(values), under the renamed names the files call.
package unnamed;

import kotlin.enums.EnumEntriesKt;

public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    public static <E extends Enum<E>> FavoriteList<E> entriesOf(E[] values) {
        return new FavoriteList<>(EnumEntriesKt.enumEntries(values));
    }

    public static <E extends Enum<E>> FavoriteList<E> create(E[] values) {
        return entriesOf(values);
    }
}
