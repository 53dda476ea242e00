// Shim: kotlinx.coroutines Flow.collect under its renamed names (ObservedFlow = Flow, ObserverTarget = FlowCollector).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias ObservedFlow = Flow<Any?>
typealias ObserverTarget = FlowCollector<Any?>

object FlowCollectors {
    suspend fun collectAll(flow: Flow<Any?>, collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** The collector a LaunchedEffect hands the flow: every value goes on to the observer. */
class ObserverAction(private val observer: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = observer.emit(value)
}
