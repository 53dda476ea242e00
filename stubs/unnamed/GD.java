// Shim: R8's name for Kotlin's EmptyMap: b = emptyMap().
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class GD {
    public static final Map b = MapsKt.emptyMap();

    private GD() {
    }
}
