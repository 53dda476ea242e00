// Stand-in: Compose foundation MutatorMutex: one mutator at a time; a new one of equal or higher priority cancels the current.
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Sl0 {
    private val mutex = Mutex()
    private var priority: Ml0? = null
    private var job: Job? = null

    suspend fun <T, R> mutateWith(receiver: T, priority: Ml0, block: suspend T.() -> R): R = coroutineScope {
        val mine = coroutineContext[Job]
        val was = this@Sl0.priority
        if (was != null && priority >= was) {
            job?.cancel()
        }
        this@Sl0.priority = priority
        job = mine
        mutex.withLock {
            try {
                receiver.block()
            } finally {
                if (job === mine) {
                    this@Sl0.priority = null
                    job = null
                }
            }
        }
    }
}
