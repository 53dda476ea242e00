// Stand-in: Compose foundation's mouse-wheel scrolling peers (ScrollingLogic, MouseWheelScrollDelta, the delta channel, velocity trackers, fling blocks) that FlingHandler calls.
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** MouseWheelScrollDelta: a packed offset, its time, and whether it applies without animation. */
class WheelDelta(@JvmField val offset: Long, @JvmField val timeMillis: Long, @JvmField val applyImmediately: Boolean) {
    fun merge(other: WheelDelta) = WheelDelta(PackedOffset.plus(offset, other.offset),
        maxOf(timeMillis, other.timeMillis), applyImmediately || other.applyImmediately)
}

/** ScrollingLogic on one axis: scrolls hand the axis value to consume, which returns what it used. */
class ScrollLogic(@JvmField val orientation: Orientation, private val reverse: Boolean, private val consume: (Float) -> Float) {
    @JvmField val scrollScope = ScrollTarget(this)

    fun toOffset(v: Float) = if (orientation == Orientation.Horizontal) PackedOffset.pack(v, 0f) else PackedOffset.pack(0f, v)

    fun offsetToFloat(o: Long) = Float.fromBits((if (orientation == Orientation.Horizontal) o ushr 32 else o).toInt())

    fun reverseIfNeeded(v: Float) = if (reverse) -v else v

    fun applyDirection(v: Float) = reverseIfNeeded(v)

    companion object {
        /** Dispatches offset to the scrolled state; returns the offset it consumed. */
        @JvmStatic
        fun dispatchScroll(logic: ScrollLogic, scope: ScrollTarget, offset: Long, source: Int): Long =
            logic.toOffset(logic.consume(logic.offsetToFloat(offset)))
    }
}

/** The scroll scope (NestedScrollScope) a fling block scrolls through. */
class ScrollTarget(@JvmField val scrollLogic: ScrollLogic)

/** Compose's names of Orientation's values, as the scrolling code reads them. */
object ScrollOrientation {
    @JvmField val Horizontal = Orientation.Horizontal
    @JvmField val Vertical = Orientation.Vertical
}

/** Offset packing under the name the scrolling code calls. */
object Offsets {
    @JvmStatic fun pack(x: Float, y: Float) = PackedOffset.pack(x, y)
}

object DeltaChecks {
    /** A scroll delta too small to move anything (isLowScrollingDelta). */
    @JvmStatic fun isNegligible(v: Float) = v.isNaN() || abs(v) < 0.5f
}

/** The wheel deltas waiting to be scrolled: a real coroutine channel. */
class DeltaChannel(channel: Channel<Any?>) : Channel<Any?> by channel

object ChannelFactory {
    /** Channel(capacity, ...) with the defaults the mask picks. */
    @JvmStatic fun create(capacity: Int, mask: Int, onUndelivered: Any?) = DeltaChannel(Channel(capacity))
}

/** R8's merged lambda; case 18 polls a delta channel (null when empty). */
class IndexedLambda(private val id: Int, private val arg: Any?) : () -> Any? {
    override fun invoke(): Any? = (arg as DeltaChannel).tryReceive().getOrNull()
}

/** untilNull's source: the deltas next gives until it gives null. */
class DeltaDrain(@JvmField val next: () -> Any?, c: Any?)

object SequenceBuilders {
    @JvmStatic fun buildIterator(drain: DeltaDrain): Iterator<Any> = generateSequence(drain.next).iterator()
}

/** Waits for the next wheel delta of the handler's channel. */
class NextDeltaReceiver(private val handler: FlingHandler, c: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (handler.channel as DeltaChannel).receive()
}

/** userScroll's body: runs the fling block in the logic's scroll scope. */
class ScrollSession(private val logic: ScrollLogic, private val block: FlingScrollBlock, c: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block.run(logic.scrollScope)
}

/**
 * animatedDispatchScroll's scroll block: scrolls the whole target delta, then takes each delta
 * that comes within the progress timeout as the next target.
 */
class FlingScrollBlock(
    private val target: kotlin.jvm.internal.Ref.FloatRef,
    private val animation: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val delta: kotlin.jvm.internal.Ref.ObjectRef<WheelDelta>,
    private val speed: Float,
    private val handler: FlingHandler,
    private val maxVelocity: Float,
    private val logic: ScrollLogic,
    c: Any?
) {
    suspend fun run(scope: ScrollTarget) {
        do {
            FlingHandler.flingDistance(handler, scope, target.element)
        } while (FlingHandler.tryPreFling(handler, delta, target, logic, animation, PROGRESS_TIMEOUT))
    }

    companion object {
        const val PROGRESS_TIMEOUT = 100L
    }
}

/** MouseWheelVelocityTracker: one differential tracker an axis. */
class VelocityTrackerState(mask: Int) {
    @JvmField val xTracker = AxisTracker()
    @JvmField val yTracker = AxisTracker()
}

/** VelocityTracker1D for differential data: the deltas of the last 100 ms over their time span. */
class AxisTracker {
    private val points = ArrayDeque<Pair<Long, Float>>()

    fun addPoint(delta: Float, timeMillis: Long) {
        points.addLast(timeMillis to delta)
        while (timeMillis - points.first().first > 100) points.removeFirst()
    }

    /** In pixels a second, within ±max; 0 with fewer than two points. */
    fun velocity(max: Float): Float {
        val span = if (points.size < 2) 0L else points.last().first - points.first().first
        if (span <= 0) return 0f
        return (points.drop(1).sumOf { it.second.toDouble() } / span * 1000).toFloat().coerceIn(-max, max)
    }
}

/** AnimationState(initialValue) with the defaults the mask picks. */
object AnimationStateFactory {
    @JvmStatic fun create(initial: Float, mask: Int): Any? = androidx.compose.animation.core.Animatable(initial)
}

/** The function reference FlingHandler is told to call when a fling stops: its receiver node. */
class NodeRef(@JvmField val node: Any?)

/** The scrollable node: onStopped gets the fling's packed velocity, on its owner's scope. */
class ScrollNode(@JvmField val owner: Owner, @JvmField val onStopped: (Long) -> Unit) {
    fun interface Owner {
        fun scope(): CoroutineScope
    }
}

/** onWheelScrollStopped's launched block. */
class ScrollStopTask(private val node: ScrollNode, private val velocity: Long, c: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = node.onStopped(velocity)
}

/** The mouse-wheel scroll config and density FlingHandler keeps. */
class ScrollConfig

class ScrollCallback
