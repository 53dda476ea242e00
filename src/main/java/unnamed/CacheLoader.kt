/*
 * Coroutine body that, given a z6 receiver, builds an f6 block from that receiver plus the held
 * store, cache and scope, and awaits it through Cn1.d. i makes a fresh copy through l that carries
 * the receiver in value, then starts n with Unit. i discards what n returns and always returns
 * COROUTINE_SUSPENDED.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CacheLoader(
    @JvmField val store: y3,
    @JvmField val cache: h6,
    @JvmField val scope: W20,
    completion: Or?
) : lX0(2, completion), ZL {

    /**
     * 0 means not started and 1 means resumed after the awaited block; any other value makes n
     * throw.
     */
    @JvmField
    var label = 0

    @JvmField
    var value: Any? = null

    override fun i(receiver: Any?, completion: Any?): Any? {
        val target = receiver as z6
        (l(completion as Or, target) as CacheLoader).n(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun l(completion: Or?, value: Any?): Or {
        val loader = CacheLoader(store, cache, scope, completion)
        loader.value = value
        return loader
    }

    override fun n(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A resume at label 1 also ends at the throw below, the same as a first pass that did
            // not suspend.
            Id1.h(result)
        } else {
            Id1.h(result)
            val target = this.value as z6
            val block = f6(target, store, cache, scope, null)
            // Set before awaiting so that a later call to n takes the label 1 branch and does not
            // build a second block.
            this.label = 1
            if (Cn1.d(block, this) === suspended) {
                return suspended
            }
        }
        // The awaited block never completes normally.
        throw Ym(0)
    }
}
