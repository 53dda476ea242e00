// Shim: R8's name for kotlinx.coroutines' flow NULL marker (NullSurrogateKt.NULL) as a; BU0 turns it back into null.
package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class gf1 {
    public static final Object a = NullSurrogateKt.NULL;

    private gf1() {
    }
}
