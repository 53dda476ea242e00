// Shim: Kotlin's EmptyMap under a renamed name: INSTANCE is Kotlin's own empty map.
package unnamed;

import java.util.Map;

public final class EmptyMapHolder {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMapHolder() {
    }
}
