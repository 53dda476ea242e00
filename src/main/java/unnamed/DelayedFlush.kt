/*
 * Waits 80 ms, then flushes the given brush, swallowing any failure except cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class DelayedFlush(private val flusher: Brush) {

    suspend operator fun invoke() {
        delay(80)
        try{
            Brush.flush(flusher)
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Throwable) {
        }
    }
}
