// Stand-in: Compose pointer input on a TV: the pointer-input node and detectTapGestures wait, as no pointer event ever comes.
package unnamed

import kotlinx.coroutines.awaitCancellation

open class PointerInputNode : PointerScope {
    /** awaitPointerEventScope: waits for pointer events until cancelled. */
    suspend fun runScope(block: EventLoop): Any? = awaitCancellation()
}

object Gestures {
    @JvmStatic
    suspend fun detectTaps(scope: PointerScope, onTap: TapBlock): Any? = awaitCancellation()
}
