// Stand-in: Compose animation-core specs (tween, repeatable, infiniteRepeatable), easing, StartOffset and a Float Animatable run by frames.
package androidx.compose.animation.core

import androidx.compose.runtime.withFrameNanos

fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing: Easing = Easing { it }

val FastOutSlowInEasing: Easing = Easing { it * it * (3 - 2 * it) }

enum class RepeatMode { Restart, Reverse }

/** Where repeated animations start: a positive offset delays the start, a negative one skips ahead. */
data class StartOffset(val offsetMillis: Int)

/** How an animation moves from its start (0) to its target (1) over play time. */
interface AnimationSpec<T> {
    /** The play time at which it ends; Long.MAX_VALUE when it never ends. */
    val totalMillis: Long

    fun fractionAt(playMillis: Long): Float
}

data class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Easing) : AnimationSpec<T> {
    override val totalMillis: Long
        get() = (delay + durationMillis).toLong()

    override fun fractionAt(playMillis: Long): Float =
        if (playMillis >= totalMillis) 1f
        else easing.transform(((playMillis - delay).toFloat() / durationMillis).coerceIn(0f, 1f))
}

data class RepeatableSpec<T>(
    val iterations: Int,
    val animation: TweenSpec<T>,
    val repeatMode: RepeatMode,
    val initialStartOffset: StartOffset,
) : AnimationSpec<T> {
    override val totalMillis: Long
        get() = if (iterations == Int.MAX_VALUE) Long.MAX_VALUE
        else maxOf(0L, iterations * animation.totalMillis + initialStartOffset.offsetMillis)

    override fun fractionAt(playMillis: Long): Float {
        val time = maxOf(0L, playMillis - initialStartOffset.offsetMillis)
        val length = maxOf(1L, animation.totalMillis)
        val iteration = minOf(time / length, iterations - 1L)
        val fraction = animation.fractionAt(time - iteration * length)
        return if (repeatMode == RepeatMode.Reverse && iteration % 2 == 1L) 1 - fraction else fraction
    }
}

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> repeatable(
    iterations: Int,
    animation: TweenSpec<T>,
    repeatMode: RepeatMode = RepeatMode.Restart,
    initialStartOffset: StartOffset = StartOffset(0),
): AnimationSpec<T> = RepeatableSpec(iterations, animation, repeatMode, initialStartOffset)

fun <T> infiniteRepeatable(
    animation: TweenSpec<T>,
    repeatMode: RepeatMode = RepeatMode.Restart,
    initialStartOffset: StartOffset = StartOffset(0),
): AnimationSpec<T> = RepeatableSpec(Int.MAX_VALUE, animation, repeatMode, initialStartOffset)

/** A Float value animated frame by frame; reading it in a composable recomposes on change. */
class Animatable<T>(initialValue: T) {
    private val state = unnamed.MutableState(initialValue)

    @Suppress("UNCHECKED_CAST")
    val value: T
        get() = state.value as T

    suspend fun snapTo(targetValue: T) {
        state.value = targetValue
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>) {
        val start = value as Float
        var startNanos = -1L
        do {
            val done = withFrameNanos { now ->
                if (startNanos < 0) startNanos = now
                val played = (now - startNanos) / 1_000_000
                state.value = start + ((targetValue as Float) - start) * animationSpec.fractionAt(played)
                played >= animationSpec.totalMillis
            }
        } while (!done)
    }
}
