/*
 * Drains the thumbnail LRU map one entry at a time, loading each item's bitmap by download or by
 * frame extraction. Each bitmap is written as a JPEG cache file, and its file URL is recorded.
 * Failed loads or writes add one to that URL's count in pendingLoads. The loop waits two seconds
 * whenever the limited dispatcher reports busy and ends when the map is empty. After that, ready
 * is cleared even on cancellation or error.
 */
package unnamed

import android.graphics.Bitmap
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BitmapCacheWriter(private val scope: CoroutineScope) {
    suspend operator fun invoke() {
        try {
            while (true) {
                // Cancellation is rethrown so the loop can stop; any other failure counts as not
                // busy.
                val busy = try {
                    ThumbnailCache.limitedDispatcher.evaluate() as Boolean
                } catch (ce: CancellationException) {
                    throw ce
                } catch (_: Throwable) {
                    false
                }
                if (busy) {
                    delay(2000)
                    continue
                }
                val item = synchronized(ThumbnailCache.lruCache) {
                    // Takes the last key in the map's iteration order under the map's own lock, so
                    // removal cannot race with other writers that lock it.
                    val oldest = ThumbnailCache.lruCache.keys.lastOrNull() ?: return@synchronized null
                    ThumbnailCache.lruCache.remove(oldest)
                }
                if (item == null) {
                    break
                }
                val bitmap = try {
                    // URLs listed in inFlight are downloaded; all others have a frame extracted.
                    if (item.url in ThumbnailCache.inFlight) {
                        ThumbnailCache.downloadBitmap(item.url, item.headers)
                    } else {
                        ThumbnailCache.extractFrame(item.url, item.headers)
                    }
                } catch (ce: CancellationException) {
                    throw ce
                } catch (_: Throwable) {
                    null
                }

                ThumbnailCache.cacheDir
                val file = ThumbnailCache.cacheFileFor(item.url)
                if (bitmap != null && file != null) {
                    // A failed write leaves no file and is counted like a failed load.
                    var written = false
                    try {
                        written = FileOutputStream(file).use { fos ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 78, fos)
                        }
                    } catch (ce: CancellationException) {
                        throw ce
                    } catch (_: Throwable) {
                    }

                    // The bitmap is recycled whether or not the write succeeded, since only the
                    // file is kept.
                    bitmap.recycle()
                    if (written) {
                        ThumbnailCache.urlCache[item.url] = "file://${file.absolutePath}"
                    } else {
                        file.delete()
                        MapCompat.merge(ThumbnailCache.pendingLoads, item.url, 1, CountMerger())
                    }
                    // The cache is trimmed after every write attempt, stored or not.
                    ThumbnailCache.trimCache()
                } else {
                    MapCompat.merge(ThumbnailCache.pendingLoads, item.url, 1, CountMerger())
                }
            }
        } finally {
            ThumbnailCache.ready = false
        }
    }
}
