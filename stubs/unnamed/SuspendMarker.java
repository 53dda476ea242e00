// Shim: Kotlin's CoroutineSingletons under a renamed name: COROUTINE_SUSPENDED is Kotlin's own marker.
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendMarker {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}
