// The film grain's pieces that Backgrounds.drawNoise composes: its frame loop, its drawer, its restart.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Shows the next of the [tiles] 12 times a second, for as long as the grain is shown. */
class NoiseFrameLoop(
    private val tiles: List<*>, private val frame: IntState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { loop() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun loop() {
        while (true) {
            delay(83L)
            frame.intValue = (frame.intValue + 1) % tiles.size
        }
    }
}

/** Draws the tile of the current frame over the whole area at [alpha]. */
class NoiseDrawer(private val tiles: List<*>, @JvmField val alpha: Float, private val frame: IntState) : Mapper {
    override fun invoke(p: Any?): Any? {
        (p as DrawScope).drawRect(tiles[frame.intValue % tiles.size], alpha)
        return Unit
    }
}

/** drawNoise's restart: composes it again with the same arguments. */
class NoiseRestart(private val intensity: Int, private val changed: Int, private val modifier: UiModifier) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, force: Any?) {
        Backgrounds.drawNoise(intensity, changed or 1, composer as Composer, modifier)
    }
}
