/*
 * Produces thumbnails from HTTP and smb: URLs, either by grabbing a video frame or by downloading
 * and downsampling an image, and maps each URL to a SHA-1-named .jpg file in a cache directory.
 * The disk helpers depend on cacheDir: while it is null, cacheFileFor and cachedFileUri return
 * null and trimCache does nothing. cachedFileUri memoizes resolved file URIs in urlCache, and
 * trimCache keeps the directory within 50 MiB by deleting the oldest files first.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaDataSource
import android.media.MediaMetadataRetriever
import android.os.Build
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex

// ----------------------------------------------------------------------------
// Cache de miniatures thumbnailCache + helpers de chargement (téléchargement HTTP, extraction de frame)
// ----------------------------------------------------------------------------

object ThumbnailCache {
    val memory = LinkedHashMap<String, Bitmap?>()
    val urlCache = UrlCache()
    val pending = ConcurrentHashMap<String, Mutex>()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile var limitedDispatcher: LoadHandler = DefaultLoadHandler(11)
    val inFlight = Collections.synchronizedSet(HashSet<String>())
    /** The frames to make: url → its request, taken by BitmapCacheWriter. */
    val lruCache = LinkedHashMap<String, DownloadRequest>()
    /** The failed loads, counted by url. */
    val pendingLoads = ConcurrentHashMap<String, Int>()

    @Volatile var ready = false
    var cacheDir: File? = null

    fun extractFrame(url: String, headers: Map<String, String>): Bitmap? {
        val retriever = MediaMetadataRetriever()
        var source: MediaDataSource? = null
        var bitmap: Bitmap? = null
        try {
            // HTTP(S) URLs are read through a MediaDataSource from MediaUtils and smb: URLs
            // through SmbMediaDataSource; if opening the SMB source throws, the result is null.
            source = if (url.startsWith("http", true)) {
                MediaUtils.createMediaDataSource(url, headers)
            } else if (url.startsWith("smb:", true)) {
                runCatching { SmbMediaDataSource(url) }.getOrNull()
            } else {
                null
            }
            if (source != null) {
                retriever.setDataSource(source)
            } else {
                // With no data source, only an http URL falls back to the retriever's own URL
                // loading with headers; anything else yields no thumbnail.
                if (!url.startsWith("http", true)) return null
                retriever.setDataSource(url, headers)
            }
            val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            // Frame à 10 % de la durée (ms -> µs), au moins 2 s
            val timeUs = (durationMs * 100L).coerceAtLeast(2_000_000L)
            if (Build.VERSION.SDK_INT >= 27) {
                bitmap = RetrieverCompat.scaledFrame(retriever, timeUs)
            } else {
                val frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                if (frame != null) {
                    // Keeps the aspect ratio at 320 pixels wide, so 1920x1080 becomes 320x180; the
                    // coerceAtLeast calls prevent division by zero and a zero height.
                    val height = (frame.height * 320f / frame.width.coerceAtLeast(1)).toInt()
                    bitmap = Bitmap.createScaledBitmap(frame, 320, height.coerceAtLeast(1), true)
                    // createScaledBitmap can return the source bitmap itself, so the frame is only
                    // recycled when a new bitmap was made.
                    if (bitmap != frame) frame.recycle()
                }
            }
        } finally {
            // Errors from release and close are swallowed so that cleanup cannot replace the
            // result, but cancellation still propagates.
            try { retriever.release() } catch (e: CancellationException) { throw e } catch (e: Throwable) { }
            source?.let {
                try { it.close() } catch (e: CancellationException) { throw e } catch (e: Throwable) { }
            }
        }
        return bitmap
    }

    fun downloadBitmap(url: String, headers: Map<String, String>): Bitmap? {
        val data = if (url.startsWith("http", ignoreCase = true)) {
            val conn = URL(url).openConnection() as HttpURLConnection
            headers.forEach { (k, v) -> conn.setRequestProperty(k, v) }
            conn.connectTimeout = 15_000
            conn.readTimeout = 30_000
            // The whole body is read into memory, and the connection is closed even if reading
            // fails.
            try { conn.inputStream.use { it.readBytes() } } finally { conn.disconnect() }
        } else {
            val smb = if (url.startsWith("smb:", true)) runCatching { SmbMediaDataSource(url) }.getOrNull() else null
            if (smb == null) return null
            try {
                // Lecture limitée à 40 Mio, par blocs de 1 Mio
                val total = smb.size.coerceAtMost(41_943_040L).toInt()
                val buf = ByteArray(total)
                var offset = 0
                while (offset < total) {
                    val n = smb.readAt(offset.toLong(), buf, offset, (total - offset).coerceAtMost(1_048_576))
                    // A zero or negative read ends the loop, which leaves the rest of the buffer
                    // zero-filled.
                    if (n <= 0) break
                    offset += n
                }
                buf
            } finally {
                try { smb.close() } catch (e: CancellationException) { throw e } catch (e: Throwable) { }
            }
        }
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // This first pass reads only the dimensions into opts and decodes no pixels.
        BitmapFactory.decodeByteArray(data, 0, data.size, opts)
        var scale = 1
        // Doubles the sample size while half the width still reaches 320: for a width of 1920, the
        // scale goes 1, 2, 4 and stops at 4, since 1920/8 is 240, giving a 480-pixel-wide decode.
        while (opts.outWidth / (scale * 2) >= 320) scale *= 2
        return BitmapFactory.decodeByteArray(data, 0, data.size, BitmapFactory.Options().apply { inSampleSize = scale })
    }

    fun trimCache() {
        val dir = cacheDir ?: return
        // Returns when the directory is unset or cannot be listed, then deletes files, the oldest
        // first, until the total is at most 50 MiB.
        val files = dir.listFiles()?.sortedBy { it.lastModified() } ?: return
        var total = files.sumOf { it.length() }
        for (f in files) {
            if (total <= 52_428_800L) break
            total -= f.length()
            f.delete()
        }
    }

    fun cacheFileFor(url: String): File? {
        val dir = cacheDir ?: return null
        // The same URL always maps to the same 40-hex-character SHA-1 name plus ".jpg".
        val key = MessageDigest.getInstance("SHA-1")
            .digest(url.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        return File(dir, "$key.jpg")
    }

    fun cachedFileUri(url: String): String? {
        // A memoized URI is returned without checking that the file still exists.
        urlCache.get(url)?.let { return it }
        val file = cacheFileFor(url)
        // Only files that exist are memoized, so a miss checks the disk again on every call.
        if (file == null || !file.exists()) return null
        val resolved = "file://${file.absolutePath}"
        urlCache.put(url, resolved)
        return resolved
    }
}
