// Shim: R8's name for kotlinx.coroutines' coroutineScope { } (CoroutineScopeKt).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class Cn1 {
    private Cn1() {
    }

    public static Object d(Function2 block, Continuation completion) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, completion);
    }
}
