// Stand-in: kotlinx.coroutines' DeferredCoroutine (private there): the coroutine async starts, awaited through JobSupport (E = await).
// It is the scope its block runs in (Bs).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.selects.SelectClause1;

public class Task extends AbstractCoroutine<Object> implements Deferred<Object>, ActiveJob, Bs {
    public Task(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    public Object await(Continuation continuation) {
        return awaitInternal(continuation);
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    public SelectClause1 getOnAwait() {
        return (SelectClause1) getOnAwaitInternal();
    }

    public final Object E(Or continuation) {
        return await(continuation);
    }
}
