// Shim: Kotlin's SuspendLambda under R8's name: l = create(completion, value), n = invokeSuspend.
// Written in Kotlin so that Kotlin subclasses see invokeSuspend(Result) implemented.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class lX0(arity: Int, completion: Continuation<*>?) :
    SuspendLambda(arity, completion as Continuation<Any?>?), Or {

    abstract fun l(completion: Or?, value: Any?): Or

    abstract fun n(result: Any?): Any?

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        l(ContinuationAdapter.of(completion), value) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = n(result.value)
}
