/*
 * Waits two seconds, then resets the owner's engine controller with true, ignoring any failure
 * from that call except cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedReset(private val owner: ContextProvider) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(2000L)
        try {
            val controller = owner.engine.controller()
            controller.reset(true)
        } catch (e: CancellationException) {
            // Cancellation still propagates.
            throw e
        } catch (_: Throwable) {}
    }
}
