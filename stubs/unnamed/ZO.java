// Shim: R8's name for kotlinx-coroutines-android's HandlerContext: i = its Handler, p = its immediate twin; the work goes to the real HandlerDispatcher.
package unnamed;

import android.os.Handler;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * Unlike kotlinx-coroutines' HandlerContext, equals and hashCode are not overridden, so two
 * instances over the same Handler compare unequal.
 */
public final class ZO extends MainCoroutineDispatcher implements py {
    public final Handler i;
    public final ZO p;
    private final HandlerDispatcher real;

    public ZO(Handler handler, String name) {
        this(handler, HandlerDispatcherKt.from(handler, name));
    }

    private ZO(Handler handler, HandlerDispatcher real) {
        this.i = handler;
        this.real = real;
        this.p = real.getImmediate() == real ? this : new ZO(handler, real.getImmediate());
    }

    @Override
    public ZO getImmediate() {
        return p;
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
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        real.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return real.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
