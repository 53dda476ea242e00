// Shim: Kotlin's EmptyCoroutineContext under a renamed holder.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DefaultContexts {
    public static final CoroutineContext defaultContext = EmptyCoroutineContext.INSTANCE;

    private DefaultContexts() {
    }
}
