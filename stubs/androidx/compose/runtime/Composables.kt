// Stand-in: the Compose runtime names Kotlin files call (@Composable, remember, State, CompositionLocal), on the stand-in's composer.
package androidx.compose.runtime

import unnamed.Composer
import unnamed.LocalKey

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

/** The composer of the frame being composed. */
val currentComposer: Composer
    get() = Composer.active

@Suppress("UNCHECKED_CAST")
fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    val composer = currentComposer
    var invalid = false
    for (key in keys) {
        invalid = composer.changed(key) or invalid
    }
    val value = composer.rememberedValue()
    if (!invalid && value !== Composer.Empty) {
        return value as T
    }
    return calculation().also { composer.updateRememberedValue(it) }
}

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T

    operator fun component1(): T

    operator fun component2(): (T) -> Unit
}

/** A CompositionLocal: current is the value provided above, else the default. */
open class CompositionLocal<T>(defaultFactory: () -> T) : LocalKey(defaultFactory) {
    @Suppress("UNCHECKED_CAST")
    val current: T
        @Composable get() = currentComposer.consume(this) as T
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)
