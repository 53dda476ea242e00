// Shim: R8's name for kotlinx.coroutines' DefaultScheduler (Dispatchers.Default): dispatches on the real one.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Forwards calls to the wrapped dispatcher and owns no threads itself.
 */
public class yx extends CoroutineDispatcher {
    public final CoroutineDispatcher real;

    public yx(CoroutineDispatcher real) {
        this.real = real;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
