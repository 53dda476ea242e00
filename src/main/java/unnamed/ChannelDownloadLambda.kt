/*
 * Coroutine body that, given a Bs scope, uses Fl1.a to start an fC0 built from the downloader and
 * request with context h70.a.p. It then awaits the returned deferred through E and returns
 * whatever that yields. i builds a fresh instance through l and runs n once, and label records
 * whether the await is still pending.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChannelDownloadLambda(
    completion: Or?,
    @JvmField val downloader: DU,
    @JvmField val request: jC0
) : lX0(2, completion), ZL {

    @JvmField
    var label = 0

    @JvmField
    var value: Any? = null

    override fun i(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as Bs
        return (l(completion as Or, scope) as ChannelDownloadLambda).n(Unit)
    }

    override fun l(completion: Or?, value: Any?): Or {
        val lambda = ChannelDownloadLambda(completion, downloader, request)
        lambda.value = value
        return lambda
    }

    override fun n(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Id1.h(result)
            // On resume the delivered result is returned unchanged as the body's result.
            return result
        }
        Id1.h(result)
        val scope = this.value as Bs
        val dispatcher = zA.a
        val context = h70.a.p
        val target = request
        val source = downloader
        val deferred = Fl1.a(scope, context, fC0(null, source, target), 2)
        val unused = source.c
        // Set before awaiting so the resume takes the early-return branch and does not start a
        // second job.
        this.label = 1
        val outcome = deferred.E(this)
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
