package unnamed

import kotlinx.coroutines.delay

/**
 * Clears [alert] from [state] after a bit of time, unless a new alert has
 * replaced it in the meantime. Alerts of type "alert" stay visible for
 * 30 seconds, everything else for 15 seconds.
 */
class AlertAutoClear(val alert: AppAlert, val state: MainViewModel)

suspend fun AlertAutoClear.run() {
    delay(if (alert.type == "alert") 30_000L else 15_000L)
    /**
     * Only an alert that still equals this one is cleared, so a newer alert stays visible.
     */
    if (state.alert.value == alert) {
        state.alert.value = null
    }
}
