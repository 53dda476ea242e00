// Shim: kotlinx.coroutines' withContext as a Kotlin caller of R8's CoroutineBuilders sees it (a suspend call; the Java peer takes the continuation last).
package unnamed.suspending

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object CoroutineBuilders {
    /** withContext(context, block), block being a raw suspend lambda of one receiver. */
    @Suppress("UNCHECKED_CAST")
    suspend fun withContextSuspend(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}
