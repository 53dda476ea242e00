// Shim: kotlinx.coroutines' ScopeCoroutine under a renamed name (the base of the withContext coroutines).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class ResumableTask extends ScopeCoroutine<Object> {
    public ResumableTask(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
