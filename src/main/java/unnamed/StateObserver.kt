/*
 * Collects the observed flow through FlowCollectors with an ObserverAction wrapping the observer.
 */
package unnamed

class StateObserverFixed(
    private val scope: ObservedFlow,
    private val observer: ObserverTarget,
) {
    suspend operator fun invoke() {
        FlowCollectors.collectAll(scope, ObserverAction(observer, null))
    }
}
