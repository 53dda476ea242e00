/*
 * Coroutine body started by i with a Bs receiver that n never reads. l copies only the worker, and
 * n uses label 1 to tell the resume after worker.d apart from the first pass.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Awaits worker.d once, discards its result, and completes with Unit.
 */
class WorkerLambda(
    @JvmField val worker: oz0,
    completion: Or?
) : lX0(2, completion), ZL {

    @JvmField
    var label = 0

    override fun i(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as Bs
        return (l(completion as Or, scope) as WorkerLambda).n(Unit)
    }

    override fun l(completion: Or?, value: Any?): Or {
        return WorkerLambda(worker, completion)
    }

    override fun n(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Id1.h(result)
        } else {
            Id1.h(result)
            // Set before the call so that the resume returns Unit instead of calling worker.d a
            // second time.
            this.label = 1
            if (worker.d(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
