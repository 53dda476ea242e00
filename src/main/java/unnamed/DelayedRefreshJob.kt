/*
 * Waits one configured interval and then performs a single refresh of the items, but only when the
 * feature is enabled and at least two items exist.
 */
package unnamed

import kotlinx.coroutines.delay

internal class DelayedRefreshJob(
    private val items: List<Any?>,
    private val enabled: ValueHolder<Boolean>,
    private val intervalSource: NumberSetting,
    private val retryDelay: NumberSetting,
    private val primary: VolumeControl,
    private val secondary: VolumeControl,
    private val tertiary: VolumeControl,
    private val fallbackSource: NumberSetting,
    private val onChange: ValueHolder<Any?>
) {

    suspend fun run() {
        // With zero or one item, or when disabled, nothing runs, not even the delay.
        if (enabled.value && items.size > 1) {
            val seconds = intervalSource.intervalSeconds()
            // Seconds become milliseconds, so 30 gives a 30000 ms delay.
            delay(seconds * 1_000L)
            Refresher.refresh(items, retryDelay, primary, secondary, tertiary, fallbackSource, onChange, 1)
        }
    }
}
