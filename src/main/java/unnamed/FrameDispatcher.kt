/*
 * Handles frame-waiting requests made through j in one of two modes, chosen by the constructor.
 * Mode 0 registers an f7 callback for the next Choreographer frame, either through the e7
 * dispatcher's shared callback list or directly on the Choreographer. Mode 1 first waits until the
 * za gate's l() is true and then forwards the request to the wrapped zj0. key and the context
 * methods n, s, v and y behave the same in both modes: they delegate to xn1 or return jN.o.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.view.Choreographer

class FrameDispatcher : zj0 {
    /**
     * Holds 0 or 1 and fixes what the other two fields contain: a Choreographer and an optional e7
     * in mode 0, or a zj0 and a za in mode 1.
     */
    @JvmField
    val mode: Int

    @JvmField
    val frameSource: Any?

    @JvmField
    val frameGate: Any?

    // Mode 0: frames come from a Choreographer, shared with an e7 dispatcher when it uses the same one.
    constructor(choreographer: Choreographer, dispatcher: e7?) {
        this.mode = 0
        this.frameSource = choreographer
        this.frameGate = dispatcher
    }

    // Mode 1: frames come from another clock, once the za gate lets them through.
    constructor(clock: zj0) {
        this.mode = 1
        this.frameSource = clock
        this.frameGate = za(5)
    }

    /**
     * When no e7 was passed in, falls back to the element stored under ll.A in the caller's
     * context; if that element is not an e7, no shared dispatcher is used.
     */
    private fun awaitFrame(onFrame: VL, completion: Or): Any? {
        var dispatcher = this.frameGate as e7?
        if (dispatcher == null) {
            val element = completion.context.get(ll.A)
            dispatcher = if (element is e7) {
                element
            } else {
                null
            }
        }
        val continuation = ai(1, jk1.b(completion))
        continuation.t()
        val callback = f7(continuation, this, onFrame)
        // The shared list is used only when the e7 dispatcher drives this same Choreographer
        // instance; otherwise the callback is posted on its own.
        if (dispatcher != null && dispatcher.i == frameSource as Choreographer) {
            // Under the lock on dispatcher.o the callback joins dispatcher.q, and dispatcher.u is
            // posted only when t was false, so waiters added while t stays true do not post again.
            synchronized(dispatcher.o) {
                dispatcher.q.add(callback)
                if (!dispatcher.t) {
                    dispatcher.t = true
                    dispatcher.i.postFrameCallback(dispatcher.u)
                }
            }
            continuation.v(s5(5, dispatcher, callback))
        } else {
            (frameSource as Choreographer).postFrameCallback(callback)
            continuation.v(s5(6, this, callback))
        }
        return continuation.s()
    }

    override val key: rs get() {
        return when (mode) {
            0 -> jN.o
            else -> jN.o
        }
    }

    override fun j(onFrame: VL, completion: Or): Any? {
        when (mode) {
            0 -> return awaitFrame(onFrame, completion)
            else -> {
                // Reuse the caller's continuation when it is already one of ours being resumed.
                val frame: ht0 = if (completion is ht0 && (completion.r and Int.MIN_VALUE) != 0) {
                    // The top bit of r marks a continuation to reuse; subtracting Int.MIN_VALUE
                    // clears that bit and leaves only the state value.
                    completion.r = completion.r - Int.MIN_VALUE
                    completion
                } else {
                    ht0(this, completion)
                }
                val result = frame.p
                val suspended = COROUTINE_SUSPENDED
                val state = frame.r
                var callback = onFrame
                val owner: FrameDispatcher
                // State 0 is the first entry, 1 is a resume after the gate, and 2 is a resume
                // after the delegated call, whose result is returned as is.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        Id1.h(result)
                        return result
                    }
                    callback = frame.o
                    owner = frame.n
                    Id1.h(result)
                } else {
                    Id1.h(result)
                    val latch = this.frameGate as za
                    frame.n = this
                    frame.o = callback
                    frame.r = 1
                    var awaited: Any?
                    if (latch.l()) {
                        awaited = Unit
                    } else {
                        val continuation = ai(1, jk1.b(frame))
                        continuation.t()
                        synchronized(latch.e) {
                            (latch.i as ArrayList<Any?>).add(continuation)
                        }
                        continuation.v(sQ(13, latch, continuation))
                        awaited = continuation.s()
                        // Any value from the gate wait other than the suspended marker is treated
                        // as Unit.
                        if (awaited !== suspended) {
                            awaited = Unit
                        }
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                    owner = this
                }
                val delegate = owner.frameSource as zj0
                // The fields are cleared and r is set to 2 before delegating, so a later resume of
                // frame returns the delegate's result through the state 2 branch.
                frame.n = null
                frame.o = null
                frame.r = 2
                return delegate.j(callback, frame)
            }
        }
    }

    /**
     * n, s, v and y ignore mode, and both branches give the same result.
     */
    override fun n(context: ss): ss {
        return when (mode) {
            0 -> xn1.c(this, context)
            else -> xn1.c(this, context)
        }
    }

    override fun s(key: rs): qs? {
        return when (mode) {
            0 -> xn1.a(this, key)
            else -> xn1.a(this, key)
        }
    }

    override fun v(operation: ZL, initial: Any?): Any? {
        return when (mode) {
            0 -> operation.i(initial, this)
            else -> operation.i(initial, this)
        }
    }

    override fun y(key: rs): ss {
        return when (mode) {
            0 -> xn1.b(this, key)
            else -> xn1.b(this, key)
        }
    }
}
