// Stand-in: the Kotlin names of ListUtils.kt: hy/wX are kotlinx Deferred/Job, Tp the CompositionLocals it reads, f01 what it remembers.
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

typealias hy = Deferred<*>

typealias wX = Job

/** CompositionLocals: k the context, h the density, n the overscroll configuration. */
object Tp {
    @JvmField
    val k = staticCompositionLocalOf<Any?> { null }

    @JvmField
    val h = staticCompositionLocalOf<By?> { null }

    @JvmField
    val n = staticCompositionLocalOf<Any?> { null }
}

/** Compose foundation's overscroll effect for a context, density and configuration; a TV has no overscroll to show. */
class f01(val context: Any?, val density: By?, val configuration: Any?)
