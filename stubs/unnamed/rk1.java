// Shim: R8's name for kotlinx.coroutines' JobKt: o invokeOnCompletion(job, invokeImmediately, handler), p isActive(context).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class rk1 {
    private rk1() {
    }

    public static DisposableHandle o(Job job, boolean invokeImmediately, Function1 handler) {
        return job.invokeOnCompletion(false, invokeImmediately, handler);
    }

    public static boolean p(CoroutineContext context) {
        return JobKt.isActive(context);
    }
}
