package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class Poller {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Keeps requesting frames for as long as the scope is active.
        while (scope.isActive) {
            // Suspends until the next frame, so the loop advances once per frame.
            withFrameNanos { }
        }
    }
}
