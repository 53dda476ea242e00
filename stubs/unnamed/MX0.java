// Shim: R8's name for kotlinx.coroutines' SystemPropsKt: a = AVAILABLE_PROCESSORS.
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class MX0 {
    public static final int a = SystemPropsKt.getAVAILABLE_PROCESSORS();

    private MX0() {
    }
}
