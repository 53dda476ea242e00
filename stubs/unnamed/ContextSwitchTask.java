// Stand-in: kotlinx.coroutines' UndispatchedCoroutine (final there): a ScopeCoroutine that keeps its context; the caller swaps the thread context.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContextSwitchTask extends ResumableTask {
    public final CoroutineContext context;

    public ContextSwitchTask(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
        this.context = context;
    }
}
