/*
 * Runs the block with its owner inside a child scope, returning only after everything it launches
 * finishes.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class ScopedRunJob(
    private val owner: RunOwner,
    private val block: RunBlock
) {

    suspend fun run() {
        coroutineScope { block.invoke(owner) }
    }
}
