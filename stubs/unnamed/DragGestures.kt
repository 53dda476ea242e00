// Stand-in: Compose foundation's detectDragGestures under R8's names (ProgramSyncTask.kt): SyncController is the PointerInputScope, SyncRunner.run its awaitEachGesture; on a TV no pointer goes down, so the gesture loop only waits.
package unnamed

import kotlinx.coroutines.awaitCancellation

typealias SyncController = PointerScope

/** The state a drag's callbacks work on. */
open class SettingsRepository

/** onDragStart (kind 0). */
class StartHandler(@JvmField val target: SettingsRepository, @JvmField val kind: Int) : (Any?) -> kotlin.Unit {
    override fun invoke(offset: Any?) = kotlin.Unit
}

/** onDragEnd (kind 0) and onDragCancel (kind 1). */
class StopHandler(@JvmField val target: SettingsRepository, @JvmField val kind: Int) : () -> kotlin.Unit {
    override fun invoke() = kotlin.Unit
}

/** onDrag (change, amount). */
class UpdateHandler(@JvmField val kind: Int, @JvmField val target: SettingsRepository) : (Any?, Any?) -> kotlin.Unit {
    override fun invoke(change: Any?, amount: Any?) = kotlin.Unit
}

/** detectDragGestures' wrappers of onDragStart (change → its position) and of onDragEnd (change ignored). */
class StartAdapter(@JvmField val kind: Int, @JvmField val onStart: (Any?) -> kotlin.Unit) : (Any?) -> kotlin.Unit {
    override fun invoke(change: Any?) = onStart(change)
}

class UpdateAdapter(@JvmField val kind: Int, @JvmField val onEnd: () -> kotlin.Unit) : (Any?) -> kotlin.Unit {
    override fun invoke(change: Any?) = onEnd()
}

/** The touch slop's orientation lock (none by default). */
enum class SyncPolicy { DEFAULT }

/** The over-slop amount the gesture carries (Ref). */
class SyncOffset {
    @JvmField var value = 0L
}

/** The body awaitEachGesture runs for each gesture. */
class ProgramSyncBlock(
    @JvmField val policy: SyncPolicy, @JvmField val overSlop: SyncOffset, @JvmField val orientation: Any?,
    @JvmField val onStart: (Any?) -> kotlin.Unit, @JvmField val onDrag: (Any?, Any?) -> kotlin.Unit,
    @JvmField val onCancel: () -> kotlin.Unit, @JvmField val onEnd: (Any?) -> kotlin.Unit, @JvmField val slop: Any?,
)

object SyncRunner {
    /** awaitEachGesture: waits for a first pointer down, which never comes. */
    suspend fun run(controller: SyncController, block: ProgramSyncBlock): kotlin.Unit = awaitCancellation()
}
