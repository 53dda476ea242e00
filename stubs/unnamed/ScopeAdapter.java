// Shim: a real kotlinx CoroutineScope seen under every renamed scope name (TaskScope, Bs, ol).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeAdapter implements Bs, ol {
    public final CoroutineScope real;

    private ScopeAdapter(CoroutineScope real) {
        this.real = real;
    }

    public static ScopeAdapter of(CoroutineScope scope) {
        return scope instanceof ScopeAdapter ? (ScopeAdapter) scope : new ScopeAdapter(scope);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }
}
