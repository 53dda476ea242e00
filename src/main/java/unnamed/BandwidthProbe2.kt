/*
 * Measures download throughput by running four IO workers against the URLs until an eight-second
 * deadline, all adding to one shared byte counter, while a timer coroutine reports progress; the
 * result is in megabits per second.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class BandwidthProbe2(
    private val prober: SpeedTester,
    private val urls: List<String?>,
    private val callback: ProgressCallback,
) {

    suspend operator fun invoke(scope: CoroutineScope): Double {
        val bytesTransferred = AtomicLong(0L)
        val start = System.nanoTime()
        val deadline = start + 8000000000L
        val workers = (0..<4).map { workerId ->
            CoroutineBuilders.createCoroutineOn(
                scope, Dispatchers.IO, BandwidthWorker(deadline, prober, urls, workerId, bytesTransferred, null), 2
            )
        }
        val monitor = CoroutineBuilders.createCoroutineOn(scope, null, BandwidthTimer(deadline, start, bytesTransferred, callback, null), 3)
        ListUtils.joinAll(workers)
        monitor.cancel(null)
        val total = bytesTransferred.get()
        val elapsed = (System.nanoTime() - start) / 1_000_000_000.0
        // Elapsed time is capped at 8.5 seconds, so a slow finish after the deadline does not
        // lower the rate.
        val capped = if (elapsed > 8.5) 8.5 else elapsed
        // Under 200,000 bytes or zero elapsed time gives -1; e.g. 10,000,000 bytes over 8 s gives
        // 80,000,000 bits / 8 / 1e6 = 10.0.
        return if (total < 25_000L * 8 || capped <= 0.0) -1.0 else (total * 8.0 / capped) / 1_000_000.0
    }
}
