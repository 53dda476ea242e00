/*
 * When i is called with a Bs receiver, it builds a fresh instance through l and runs n. n makes a
 * single suspending dao.perform call and uses label 1 to tell a resume apart from the first pass.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.garvifen.app.data.Task

/**
 * Runs TaskOperation code 4 for the request's task id through the task DAO, then completes with
 * Unit.
 */
class ServiceRequestLambda(
    @JvmField val service: MainViewModel,
    @JvmField val request: Task,
    completion: Or?
) : lX0(2, completion), ZL {

    @JvmField
    var label = 0

    override fun i(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as Bs
        return (l(completion as Or, scope) as ServiceRequestLambda).n(Unit)
    }

    override fun l(completion: Or?, value: Any?): Or {
        return ServiceRequestLambda(service, request, completion)
    }

    override fun n(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        val done = Unit
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Id1.h(result)
            return done
        }
        Id1.h(result)
        val dao = service.repository.taskDao
        val id = request.id
        // Set before the call so that the resume returns Unit directly instead of performing the
        // operation again.
        this.label = 1
        val outcome = dao.perform(TaskOperation(id, 4), this)
        // Any perform result other than the suspended marker is discarded; the body ends with Unit
        // on the first pass or on resume.
        if ((if (outcome !== suspended) done else outcome) === suspended) {
            return suspended
        }
        return done
    }
}
