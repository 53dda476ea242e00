package unnamed

import com.garvifen.app.data.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** A suspend block the screens hand to LaunchedEffect or produceState (its receiver is the effect's scope). */
abstract class SuspendCallback : suspend (Any?) -> Any?

/** produceState's producer of a channel's programme now: read from the guide, again every [refreshInterval] s (0: once). */
class ProgramRefresher(
    @JvmField val refreshInterval: Long, @JvmField val vm: ContextProvider, @JvmField val channel: Channel,
    completion: Any?,
) : SuspendCallback() {
    override suspend fun invoke(scope: Any?): Any? {
        val state = scope as Uz0
        while (true) {
            state.setValue(withContext(Dispatchers.IO) { vm.repository.getEpg().getCurrentProgram(channel) })
            if (refreshInterval <= 0L) return Unit
            delay(refreshInterval * 1000)
        }
    }
}

/** Gives [focusRequester] the focus once its row is shown. */
class FocusRequestEffect(@JvmField val focusRequester: FocusHandle, completion: Any?) : SuspendCallback() {
    override suspend fun invoke(scope: Any?): Any? {
        focusRequester.requestFocus()
        return Unit
    }
}

/** Gives [focusRequester] the focus when the detail screen's episodes have loaded (a LaunchedEffect's block). */
class RequestFocusEffect(@JvmField val focusRequester: FocusHandle, completion: Or?) : lX0(2, completion), ZL {
    override fun i(receiver: Any?, completion: Any?): Any? =
        (l(completion as Or, receiver) as RequestFocusEffect).n(Unit)

    override fun l(completion: Or?, value: Any?): Or = RequestFocusEffect(focusRequester, completion)

    override fun n(result: Any?): Any? {
        focusRequester.requestFocus()
        return Unit
    }
}
