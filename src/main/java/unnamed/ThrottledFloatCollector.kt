package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.node.requireDensity
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Scrolls the node's offset from 0 to [flow] at the node's velocity, repeated
 * the node's number of iterations (endlessly for Int.MAX_VALUE), and resets
 * the offset to 0 before and after. Does nothing for a null distance.
 */
class ThrottledFloatCollector(val node: pd0)

public suspend fun ThrottledFloatCollector.run(flow: Float?) {
    if (flow == null) return
    /**
     * Pixels per millisecond. For example, 120 px/s gives 0.12, so a 300 px distance lasts
     * ceil(2500) = 2500 ms.
     */
    val pxPerMilli = abs(with(node.requireDensity()) { node.B.toPx() }) / 1000f
    val singleSpec = tween<Float>(
        durationMillis = ceil(flow / pxPerMilli).toInt(),
        delayMillis = node.z,
        easing = LinearEasing,
    )
    // Cancels out the repeated delay for the first iteration.
    val startOffset = StartOffset(-node.z + node.A)
    val spec: AnimationSpec<Float> = if (node.y == Int.MAX_VALUE) {
        infiniteRepeatable(singleSpec, initialStartOffset = startOffset)
    } else {
        repeatable(node.y, singleSpec, initialStartOffset = startOffset)
    }

    node.J.snapTo(0f)
    /**
     * The finally block also resets the offset when the animation is cancelled or interrupted.
     */
    try {
        node.J.animateTo(flow, spec)
    } finally {
        node.J.snapTo(0f)
    }
}
