// Shim: R8's name for kotlinx.coroutines' BuildersKt: c = launch$default (bit 0: no context, bit 1: DEFAULT start); a = async$default (CoroutineBuilders.createCoroutineOn); f = withContext.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Fl1 {
    private Fl1() {
    }

    public static Job c(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Start is fixed at DEFAULT, while launch$default takes a start argument and uses it when
        // mask bit 1 is clear.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    public static Object f(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Task a(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuilders.createCoroutineOn(scope, context, block, mask);
    }
}
