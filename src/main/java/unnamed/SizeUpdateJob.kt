/*
 * Stores a freshly computed size on the target, then starts a transition using a new job and the
 * scheduled update.
 */
package unnamed

internal class SizeUpdateJob(
    private val target: SizeTarget,
    private val owner: SizeOwner,
    private val config: SizeConfig,
    private val listener: SizeListener
) {

    suspend fun run(sc: SizeUpdateScope) {
        target.currentSize = owner.computeSize(config)
        target.transition(SizeJob(owner, listener, sc), scheduleUpdate(owner, target, config))
    }
}
