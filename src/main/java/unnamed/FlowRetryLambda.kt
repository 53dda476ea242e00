/*
 * Runs the held block again and again on the same qX0 receiver while rk1.p(outerContext) is true,
 * and calls wf1.a with Zx0.Final on that receiver after every round. If the block or that call
 * throws a CancellationException, it is caught and the round is still closed with the wf1.a call.
 * The exception is rethrown only once rk1.p(outer) has turned false. n is a hand-driven state
 * machine: label records which suspending call a resume returns from, value holds the receiver
 * across suspensions, and the local step picks the next action in the loop.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.CancellationException

class FlowRetryLambda(
    @JvmField val outerContext: ss,
    block: ZL,
    completion: Or?
) : BF0(2, completion), ZL {

    /**
     * 1 means resumed from the block, 2 from wf1.a after a normal round, and 3 from wf1.a after a
     * cancelled round.
     */
    @JvmField
    var label = 0

    @JvmField
    var value: Any? = null

    @JvmField
    val block: BF0 = block as BF0

    override fun i(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as qX0
        return (l(completion as Or, scope) as FlowRetryLambda).n(Unit)
    }

    override fun l(completion: Or?, value: Any?): Or {
        val lambda = FlowRetryLambda(outerContext, block as ZL, completion)
        lambda.value = value
        return lambda
    }

    override fun n(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        val outer = this.outerContext
        var current: qX0? = null
        var pending: qX0? = null
        var failure: CancellationException? = null
        // Step 0 starts the next round with the same receiver, 1 handles a caught cancellation, 2
        // checks rk1.p and runs the block, and any other value (3) makes the wf1.a call.
        var step = 2
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Unlike labels 1 and 2, the label 3 resume is not inside a try, so anything
                    // thrown here leaves n instead of becoming a step 1 round.
                    current = this.value as qX0?
                    Id1.h(result)
                    step = 0
                } else {
                    current = this.value as qX0?
                    try {
                        Id1.h(result)
                        step = 0
                    } catch (e: CancellationException) {
                        failure = e
                        step = 1
                    }
                }
            } else {
                current = this.value as qX0?
                try {
                    Id1.h(result)
                    step = 3
                } catch (e: CancellationException) {
                    failure = e
                    step = 1
                }
            }
        } else {
            Id1.h(result)
            // On first entry the receiver given to i becomes the input of the first round.
            pending = this.value as qX0?
            step = 2
        }

        while (true) {
            when (step) {
                0 -> {
                    // Every round reuses the same receiver, because current is fed back as the
                    // next pending value.
                    pending = current
                    step = 2
                }
                1 -> {
                    // A cancelled round is only rethrown once the outer context is no longer active.
                    if (!rk1.p(outer)) {
                        throw failure!!
                    }
                    // Saved before the call so that a resume at label 3 restores current and
                    // continues at step 0.
                    this.value = current
                    this.label = 3
                    if (wf1.a(current, Zx0.Final, this) === suspended) {
                        return suspended
                    }
                    step = 0
                }
                2 -> {
                    if (!rk1.p(outer)) {
                        // The loop returns Unit only here, when rk1.p(outer) is false before a
                        // round starts.
                        return Unit
                    }
                    // A CancellationException thrown directly by the block is handled like one
                    // delivered on resume: it goes to step 1 with current set.
                    val blockResult = try {
                        this.value = pending
                        this.label = 1
                        (block as ZL).i(pending, this)
                    } catch (e: CancellationException) {
                        current = pending
                        failure = e
                        step = 1
                        continue
                    }
                    if (blockResult === suspended) {
                        return suspended
                    }
                    current = pending
                    step = 3
                }
                else -> {
                    try {
                        this.value = current
                        this.label = 2
                        if (wf1.a(current, Zx0.Final, this) === suspended) {
                            return suspended
                        }
                        step = 0
                    } catch (e: CancellationException) {
                        failure = e
                        step = 1
                    }
                }
            }
        }
    }
}
