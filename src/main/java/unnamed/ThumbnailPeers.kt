// The thumbnail cache's peers: its url map, busy check, scaled frame and count merge, and
// the folder list's request of a video file's thumbnail, which starts BitmapCacheWriter.
package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.function.BiFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The thumbnails made: url → file:// uri. */
class UrlCache : ConcurrentHashMap<String, String>()

/** Tells whether the writer should wait (evaluate() gives a Boolean). */
fun interface LoadHandler {
    fun evaluate(): Any
}

/** The default busy check: never busy. */
class DefaultLoadHandler(@Suppress("UNUSED_PARAMETER") kind: Int) : LoadHandler {
    override fun evaluate(): Any = false
}

/** MediaMetadataRetriever's scaled frame (API 27): the frame at [timeUs] within 320 × 320, its aspect kept. */
object RetrieverCompat {
    fun scaledFrame(retriever: MediaMetadataRetriever, timeUs: Long): Bitmap? =
        retriever.getScaledFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, 320, 320)
}

/** Map.merge as a static call. */
object MapCompat {
    fun <K, V : Any> merge(map: MutableMap<K, V>, key: K, value: V, remapping: BiFunction<in V, in V, out V?>): V? =
        map.merge(key, value, remapping)
}

/** Adds two counts. */
class CountMerger : BiFunction<Int, Int, Int> {
    override fun apply(a: Int, b: Int): Int = a + b
}

object Thumbnails {
    /** Changed when the writer has emptied its queue, so the list shows the new thumbnails. */
    @JvmField val made = MutableState(0)

    /** A video file's thumbnail (file://), or null while it is made (its request queued) or when it failed. */
    @JvmStatic
    fun of(vm: MainViewModel, entry: DownloadRequest): String? {
        val cache = ThumbnailCache
        if (cache.cacheDir == null) cache.cacheDir = File(vm.getContext().cacheDir, "thumbnails").apply { mkdirs() }
        cache.cachedFileUri(entry.url)?.let { return it }
        if (cache.pendingLoads.containsKey(entry.url)) return null
        synchronized(cache.lruCache) { cache.lruCache[entry.url] = entry }
        if (!cache.ready) {
            cache.ready = true
            cache.scope.launch {
                BitmapCacheWriter(this)()
                withContext(Dispatchers.Main) { made.value = made.value as Int + 1 }
            }
        }
        return null
    }
}
