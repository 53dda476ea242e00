// Shim: shared context keys under a renamed holder: interceptorKey = ContinuationInterceptor.Key.
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public final class SharedKeys {
    public static final ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;

    private SharedKeys() {
    }
}
