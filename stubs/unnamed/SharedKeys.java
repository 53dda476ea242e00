// Shim: shared context keys under a renamed holder: interceptorKey = ContinuationInterceptor.Key; boxAlignment is Compose's
// Alignment.TopStart, a Box's default content alignment (merged in by R8).
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;

public final class SharedKeys {
    public static final ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
    public static final AlignmentValue boxAlignment = Alignments.TOP_START;

    private SharedKeys() {
    }
}
