/*
 * FlingHandler holds untyped fields whose meaning depends on which of three constructors built it.
 * One builds a scroll setup with a delta channel and velocity trackers. Another builds an
 * asset-and-executor setup that also picks bytes by API level. The third builds a context setup
 * with defaults. For scrolling, performFling tracks the first delta and merges any queued deltas
 * from the channel. It then runs a ScrollSession while isActive is set, reads the tracked velocity
 * and launches a ScrollStopTask on the node owner's scope. tryPreFling and sumVelocities feed
 * further deltas into the same Refs and trackers.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class FlingHandler {
    /**
     * target, source and channel are fixed per constructor; callers cast them to whatever their
     * constructor stored, so a cast on the wrong variant throws ClassCastException.
     */
    val target: Any?
    val source: Any?
    var signatureBytes: Any? = null
    var callback: Any? = null
    val channel: Any?
    var label: Any? = null
    var velocityTracker: Any? = null
    var isActive: Boolean = false

    /**
     * Scroll variant: performFling and trackVelocity later cast target, channel, signatureBytes
     * and velocityTracker back to the types stored here.
     */
    constructor(b: ScrollLogic, c: ScrollConfig, d: NodeRef, e: ScrollCallback) {
        this.target = b
        this.source = c
        this.signatureBytes = d
        this.callback = e
        this.channel = ChannelFactory.create(Int.MAX_VALUE, 6, null)
        this.velocityTracker = VelocityTrackerState(11)
    }

    constructor(manager: AssetManager, b: Executor, c: DiagnosticsListener, g: String, f: File) {
        this.isActive = false;
        this.target = b;
        this.source = c;
        this.label = g;
        this.channel = f;
        // Picks the version bytes that match the running API level.
        val level: Int = Build.VERSION.SDK_INT;
        // Below API 24 no bytes are chosen; 30 shares the 28 set, 31 and above share one set; e.g.
        // level 29 takes forSdk28 and level 25 takes forSdk24.
        val mode: ByteArray? = if (level >= 24) {
            when {
                level >= 31 -> SdkVersionBytes.forSdk31;
                level != 30 -> when (level) {
                    28, 29  -> SdkVersionBytes.forSdk28;
                    26      -> SdkVersionBytes.forSdk26;
                    27      -> SdkVersionBytes.forSdk27;
                    24, 25  -> SdkVersionBytes.forSdk24;
                    else    -> null;
                }
                else -> SdkVersionBytes.forSdk28;
            }
        } else {
            null;
        };
        this.signatureBytes = mode;
    }

    /**
     * Context variant keeps the application context, not the passed context, in target.
     */
    constructor(context: Context, c: LoaderOptions) {
        this.target = context.getApplicationContext();
        this.source = c;
        val defaults = CallbackDefaults.DEFAULT
        this.channel = ChannelDefaults.DEFAULT;
        this.label = LabelDefaults.DEFAULT;
        this.velocityTracker = TrackerDefaults.DEFAULT;
    }

    @Throws(IOException::class)
    fun openAssetStream(manager: AssetManager, s: String): FileInputStream? {
        return try {
            manager.openFd(s).createInputStream()
        } catch (e: FileNotFoundException) {
            if (e.message?.contains("compressed") == true) null else null
        }
    }

    // Runs a PostedTask on the executor held in [target].
    fun postTask(i: Int, serializable: Serializable) {
        val executor = target as Executor
        executor.execute(PostedTask(this, i, serializable))
    }

    // Feeds both packed float components of the delta offset into their trackers.
    fun trackVelocity(oj: WheelDelta) {
        val b = oj.timeMillis
        val h = velocityTracker as VelocityTrackerState
        val a = oj.offset
        // The offset packs x in the high 32 bits and y in the low 32 bits as float bit patterns;
        // e.g. 0x3F800000_00000000 gives x = 1.0f and y = 0.0f.
        val hiF = Float.fromBits((a ushr 32).toInt())
        (h.xTracker as AxisTracker).addPoint(hiF, b)
        val loF = Float.fromBits((a and 0xFFFFFFFFL).toInt())
        (h.yTracker as AxisTracker).addPoint(loF, b)
    }

    /**
     * isActive is reset in finally, so it drops back to false even when the session throws or is
     * cancelled.
     */
    suspend fun runScrollBlock(gk: ScrollLogic, sj: FlingScrollBlock) {
        isActive = true
        try {
            coroutineScope(ScrollSession(gk, sj, null))
        } finally {
            isActive = false
        }
    }

    companion object {

        @JvmStatic
        fun flingDistance(kz1: FlingHandler, dk: ScrollTarget, f: Float): Float {
            val b: ScrollLogic = kz1.target as ScrollLogic
            val g = b.toOffset(b.reverseIfNeeded(f))
            val a = dk.scrollLogic
            return b.applyDirection(b.offsetToFloat(ScrollLogic.dispatchScroll(a, a.scrollScope, g, 1)))
        }

        @JvmStatic
        suspend fun performFling(
            kz: FlingHandler,
            gk: ScrollLogic,
            b: WheelDelta,
            f: Float,
            q: Float
        ) {
            // The delta sits in a Ref so code holding it, such as tryPreFling, can replace it
            // during the session.
            val _rd = Ref.ObjectRef<WheelDelta>()
            _rd.element = b
            kz.trackVelocity(b)

            val _oj = sumVelocities(kz.channel as DeltaChannel)
            if (_oj != null) {
                kz.trackVelocity(_oj)
                _rd.element = _rd.element.merge(_oj)
            }

            val p = Ref.FloatRef()
            p.element = gk.applyDirection(gk.offsetToFloat(_rd.element.offset))
            // A negligible distance returns here, so no session or stop task is started.
            if (DeltaChecks.isNegligible(p.element)) return

            val _rd2 = Ref.ObjectRef<Any?>()
            _rd2.element = AnimationStateFactory.create(0.0f, 30)
            kz.runScrollBlock(
                gk,
                FlingScrollBlock(p, _rd2, _rd, f, kz, q, gk, null)
            )

            val h = kz.velocityTracker as VelocityTrackerState
            var c1 = Offsets.pack(
                (h.xTracker as AxisTracker).velocity(Float.MAX_VALUE),
                (h.yTracker as AxisTracker).velocity(Float.MAX_VALUE)
            )

            // No tracked velocity: derive one from the remaining delta.
            if (c1 == 0L) {
                // e.g. p = 500 and q = 3 gives min(5, 3) = 3, times 1000 = 3000 on the
                // orientation's axis, signed by the reversed sign of p.
                val abs = Math.min(Math.abs(p.element) / 100, q)
                val sign = gk.reverseIfNeeded(Math.signum(p.element)) * abs * 1000

                c1 = when {
                    sign == 0f -> 0L
                    gk.orientation == ScrollOrientation.Horizontal -> Offsets.pack(sign, 0f)
                    else -> Offsets.pack(0f, sign)
                }
            }

            // signatureBytes holds a NodeRef only in the scroll variant.
            val b1 = kz.signatureBytes as NodeRef
            val b2 = b1.node as ScrollNode
            CoroutineBuilders.createCoroutineOn(b2.owner.scope(), null, ScrollStopTask(b2, c1, null), 3)
        }

        @JvmStatic
        suspend fun tryPreFling(
            n: FlingHandler,
            o: Ref.ObjectRef<WheelDelta>,
            p: Ref.FloatRef,
            q: ScrollLogic,
            r: Ref.ObjectRef<Any?>,
            l: Long
        ): Boolean {
            // A negative time budget returns false without waiting.
            if (l < 0) return false
            // A timeout or null result returns false; otherwise the new offset replaces the delta,
            // keeping the old applyImmediately flag, and the animation state restarts.
            val _oj = withTimeoutOrNull(l, NextDeltaReceiver(n, null)) as WheelDelta? ?: return false

            val c = o.element.applyImmediately
            val a = _oj.offset
            o.element = WheelDelta(a, _oj.timeMillis, c)
            p.element = q.applyDirection(q.offsetToFloat(a))
            r.element = AnimationStateFactory.create(0.0f, 30)
            n.trackVelocity(_oj)
            // Returns whether the new distance is non-negligible.
            return !DeltaChecks.isNegligible(p.element)
        }

        // Drains the pending deltas and merges them into one, or null if there were none.
        @JvmStatic
        fun sumVelocities(pg1: DeltaChannel): WheelDelta? {
            // Deltas merge left to right from the first drained one; e.g. three items a, b, c give
            // a.merge(b).merge(c).
            val c = IndexedLambda(18, pg1)
            var acc: WheelDelta? = null
            val n = SequenceBuilders.buildIterator(DeltaDrain(c, null))
            for (item in n) {
                val next = item as WheelDelta
                acc = if (acc == null) next else acc.merge(next)
            }
            return acc
        }
    }

}
