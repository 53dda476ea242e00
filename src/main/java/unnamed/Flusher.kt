/*
 * After an 80 ms pause, flushes the target through Brush.flush, dropping every error except
 * cancellation, which is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class Flusher(private val target: Brush) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(80L)
        try {
            Brush.flush(target)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {}
    }
}
