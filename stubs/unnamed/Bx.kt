// Stand-in: the body of Compose's DefaultScrollableState.scroll: runs the block on the scroll scope under the mutex, marking scrolling.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class Bx(val state: DragState, val priority: Ml0, val block: ZL, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        state.mutatorMutex.mutateWith(state.dragHandler, priority) {
            state.scrollInProgressState.setValue(true)
            try {
                (block as suspend Cx.() -> Any?).invoke(this)
            } finally {
                state.scrollInProgressState.setValue(false)
            }
        }
}
