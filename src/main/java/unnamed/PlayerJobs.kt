package unnamed

import com.garvifen.app.data.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** How long the player waits for a second OK before the first one acts. */
const val DOUBLE_PRESS_MILLIS = 400L

/**
 * OK on the player: unless a second OK comes within [DOUBLE_PRESS_MILLIS] (RemoteKeyHandler then
 * cancels this job and opens the channel list), the info banner shows.
 */
class PlaybackJob(
    private val infoVisible: Fl0, private val pendingAction: Fl0, private val channelListVisible: Fl0,
    private val infoRequests: ns0, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(DOUBLE_PRESS_MILLIS)
        pendingAction.setValue(false)
        OverlayActions.showInfo(infoVisible, infoRequests)
    }
}

/** How long the info banner shows after a request. */
const val INFO_MILLIS = 5_000L

/** How much later the prompt's « plus tard » brings its reminder back. */
const val SNOOZE_MILLIS = 300_000L

/** The info banner's time: it clears [INFO_MILLIS] after the last request (the player's LaunchedEffect on the requests). */
fun InfoTimeout(infoVisible: Fl0): suspend CoroutineScope.() -> Unit = {
    delay(INFO_MILLIS)
    infoVisible.setValue(false)
}

/** OK on the live pager (TV mode): unless a second OK comes, the overlay shows on the playing channel. */
class RecordingJob(
    @Suppress("UNUSED_PARAMETER") completion: Any?, private val overlayVisible: Fl0, private val pager: ns0,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(DOUBLE_PRESS_MILLIS)
        OverlayActions.scrollPager(pager, 0)
        OverlayActions.setOverlayVisible(overlayVisible, true)
    }
}

/** The settings with the override of [key] set to [value] (null removes it). */
fun withOverride(settings: AppSettings, key: String, value: Boolean?): AppSettings =
    settings.copy(overrides = if (value == null) settings.overrides - key else settings.overrides + (key to value))
