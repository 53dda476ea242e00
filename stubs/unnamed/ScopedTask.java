// Shim: kotlinx.coroutines' ScopeCoroutine (withContext with an unchanged context); a ResumableTask.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ScopedTask extends ResumableTask {
    public ScopedTask(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
