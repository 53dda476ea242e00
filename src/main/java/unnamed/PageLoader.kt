/*
 * Watches playback to estimate an aspect for the content named by key, records whether one was
 * found, and applies or suggests it. After 25 s it checks every 15 s; when video is playing in
 * default mode, it snapshots the view on the main thread and analyses the bitmap on the default
 * dispatcher. The analyzer is released however load ends.
 */
package unnamed

import com.garvifen.app.data.AutoAspect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PageLoader(
    private val provider: ContextProvider,
    private val key: String
) {
    suspend fun load() {
        // Without an analyzer, load does nothing.
        val analyzer = runCatching { FrameAnalyzer() }.getOrNull() ?: return
        try {
            val samples = ArrayList<Any?>()
            var ratio = 0f

            delay(25_000L)

            // Counts only the frames that were actually captured and analysed.
            var captures = 0
            // Skipped checks don't count, so the loop keeps waiting while playback is paused.
            while (captures < 18 && samples.size < 14) {
                delay(15_000L)

                val display = provider.playback.videoState.value
                if (!display.isPlaying || provider.currentMode() != PlayerMode.Default) continue
                if (display.width <= 0 || display.height <= 0) continue

                // A null snapshot ends load with nothing stored.
                val bitmap = withContext(Dispatchers.Main) {
                    ViewSnapshotCoroutine()(this)
                } ?: return

                captures++
                ratio = display.width.toFloat() / display.height
                try {
                    samples.addAll(withContext(Dispatchers.Default) {
                        FrameAnalysisCoroutine(analyzer, bitmap)(this)
                    })
                } finally {
                    bitmap.recycle()
                }
            }

            val composite = AspectEstimator.estimate(samples, ratio)
            provider.detectionPrefs.value.edit()
                .putBoolean(key, composite != null)
                .apply()

            // Acts only if key is still current.
            if (composite != null && provider.currentKey == key) {
                val settings = provider.settingsStore.settings.value
                if (settings.autoAspect == AutoAspect.AUTO) provider.applyAspect(composite) else provider.suggestAspect(composite)
            }
        } finally {
            analyzer.release()
        }
    }
}
