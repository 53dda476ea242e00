package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class SyncCoordinator(private val job: SyncJobHandle?, private val owner: SyncState) {
    suspend fun run() {
        // With a null job there is nothing to wait for.
        job?.join()
        // Verification lancee sans annulation possible, une fois le travail precedent termine
        if (owner.pendingCount > 0) {
            withContext(NonCancellable, SyncCheckAction(owner))
        }
    }
}
