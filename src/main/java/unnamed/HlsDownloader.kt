/*
 * Downloads one media URL into a file before a wall-clock deadline, retrying failed requests and
 * optionally resuming with HTTP Range. If the response turns out to be an M3U playlist, it
 * switches to recording HLS segments instead. downloadMedia streams the body into a ProgressFile
 * obtained from actionDispatcher, and hands off to downloadHls when the Content-Type or first
 * bytes show a playlist. downloadHls re-polls the playlist, follows the best variant of a master
 * list, appends only segments with a new sequence number, and decrypts AES-128 segments on the
 * way. Both loops read the volatile resumable and deadline fields on every pass, build requests
 * through buildRequest, and close their ProgressFile in a finally block.
 */
package unnamed

import android.content.Context
import com.garvifen.app.data.AppSettings
import com.garvifen.app.data.MediaSource
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Holds no per-download state except the fields below, which callers set before or during a call
 * and which every loop iteration reads again.
 */
class HlsDownloader(
    @Suppress("UNUSED_PARAMETER") private val context: Context,
    private val http: OkHttpClient,
    private val settings: AppSettings
) {
    // Resume
    @Volatile var resumable: Boolean = false

    // heure limite (horloge système, en ms)
    @Volatile var deadlineMillis: Long = 0L
    /**
     * Takes precedence over deadlineMillis and is called on each check, so the cutoff can move
     * while a download runs.
     */
    @Volatile var deadlineProvider: (() -> Long)? = null

    // Heure limite effective : celle du fournisseur s'il est défini
    private val deadline: Long get() {
        // The volatile field is copied to a local so the null check and the invoke see the same
        // function.
        val p = deadlineProvider
        if (p != null) return p.invoke()
        return deadlineMillis
    }

    /**
     * Loops one HTTP attempt per pass until the deadline held by the class property (not the
     * parameter) passes; returns the file on completion, or whatever was written when time runs
     * out.
     */
    suspend fun downloadMedia(
        source: MediaSource,
        url: String,
        deadline: Long,
        actionDispatcher: (String) -> File,
        resumeBase: (Long) -> Unit,
    ): File {
        val pathname = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "").lowercase()
        val validExts = setOf("mp4", "mkv", "avi", "mov", "flv", "webm", "mp3", "aac", "m4v")
        val ext = if (pathname in validExts) pathname else "ts"
        // Creating the file before the first request lets bytesWritten persist across attempts and
        // supply the resume offset.
        var out = if (resumable) {
            ProgressFile(actionDispatcher(ext), false, resumeBase)
        } else null
        var attempt = 0
        try {
            while (System.currentTimeMillis() < this.deadline) {
                coroutineContext.ensureActive()
                val offset = out?.bytesWritten ?: 0L
                var req = buildRequest(source, url)
                // For example, 1048576 bytes already on disk gives "Range: bytes=1048576-".
                if (resumable && offset > 0L) {
                    req = req.newBuilder().header("Range", "bytes=$offset-").build()
                }
                val call = http.newCall(req)
                // A blocking execute() would not notice coroutine cancellation, so the call is
                // cancelled when the job completes; the handle is disposed in the finally below.
                val handle = coroutineContext[Job]?.invokeOnCompletion { call.cancel() }
                try {
                    try {
                        call.execute().use { resp ->
                            if (resp.code == 416 && resumable && offset > 0L) return out!!.file
                            if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
                            val body = resp.body ?: throw IOException(Localizer.get("Réponse vide"))
                            val contentType = (resp.header("Content-Type") ?: "").lowercase()
                            val stream = body.byteStream()
                            val buf = ByteArray(64 * 1024)
                            // The first chunk is read before anything is written so it can be
                            // checked for the #EXTM3U header.
                            var read: Int = stream.read(buf)
                            // Une playlist HLS reçue à la place du média est enregistrée segment par segment
                            if ((out == null || (resumable && offset == 0L)) && (contentType.contains("mpegurl") ||
                                        (read > 7 && String(buf, 0, 7, Charsets.UTF_8) == "#EXTM3U"))
                            ) {
                                // The playlist branch is taken only while nothing has been
                                // written; resp.request.url is the URL after redirects, so
                                // relative segment URIs resolve against the final location.
                                resp.close()
                                out?.close()
                                out = null
                                return downloadHls(source, resp.request.url.toString(), actionDispatcher, resumeBase)
                            }
                            // Le serveur a ignoré la plage demandée : on recommence le fichier
                            if (resumable && offset > 0L && resp.code == 200) {
                                val file = out!!.file
                                out?.close()
                                file.delete()
                                out = ProgressFile(file, false, resumeBase)
                            }
                            // Without resume the file is created on the first usable response; the
                            // single-file flag is set only for non-resumable .ts output when
                            // convertTs is on.
                            val o = out ?: run {
                                val file = actionDispatcher(ext)
                                val single = !resumable && settings.convertTs && ext == "ts"
                                ProgressFile(file, single, resumeBase).also { out = it }
                            }
                            // OkHttp reports -1 when the length is unknown, which decides below
                            // whether end of stream counts as finished.
                            val contentLength = body.contentLength()
                            // Stops at end of stream, at the deadline, or when the coroutine is no
                            // longer active; resetting attempt after each chunk makes the retry
                            // limit count only consecutive failures without progress.
                            while (read >= 0 && System.currentTimeMillis() < this.deadline) {
                                if (!coroutineContext.isActive) break
                                if (read > 0) {
                                    // When a converter exists it receives the bytes instead of the
                                    // raw output, and bytesWritten and onProgress are left to it.
                                    val converter = o.converter
                                    if (converter != null) {
                                        converter.write(buf, 0, read)
                                    } else {
                                        o.output.write(buf, 0, read)
                                        o.bytesWritten += read.toLong()
                                        o.onProgress(o.bytesWritten)
                                    }
                                }
                                attempt = 0
                                read = stream.read(buf)
                            }
                            coroutineContext.ensureActive()
                            // Fin de flux : terminé si la taille était annoncée ou en mode reprise
                            if (read < 0 && (contentLength > 0L || resumable)) return o.file
                        }
                    } catch (e: IOException) {
                        // Backoff grows by one second per consecutive failure: attempt 3 waits 3
                        // s, attempt 10 and later wait 10 s; the 41st consecutive failure throws.
                        if (System.currentTimeMillis() >= this.deadline) break
                        coroutineContext.ensureActive()
                        attempt++
                        if (attempt > 40) throw IOException(Localizer.get("Flux perdu : {1}", e.message))
                        delay(minOf(attempt * 1000L, 10000L))
                    }
                } finally {
                    handle?.dispose()
                }
            }
            // Reached when the deadline passes; a partly written file is still returned.
            return out?.file ?: throw IOException(Localizer.get("Aucune donnée reçue"))
        } finally {
            out?.close()
        }
    }

    /**
     * Polls a live or finished playlist until #EXT-X-ENDLIST or the deadline, writing segments in
     * sequence order into a single lazily created file.
     */
    suspend fun downloadHls(
        source: MediaSource,
        url: String,
        actionDispatcher: (String) -> File,
        resumeBase: (Long) -> Unit,
    ): File {
        var playlistUrl = url
        var out: ProgressFile? = null
        // Highest sequence written so far; it keeps segments from being written twice across
        // playlist refreshes.
        var lastSequence = -1L
        var currentMap: String? = null
        // Decryption keys cached by URL so each key is fetched only once per download.
        val keys = HashMap<String, ByteArray>()
        var firstPass = true
        var failures = 0
        try {
            while (System.currentTimeMillis() < deadline) {
                coroutineContext.ensureActive()
                val playlist = try {
                    fetchText(source, playlistUrl)
                } catch (e: IOException) {
                    // Up to 30 consecutive playlist failures are tolerated with 2 s pauses, about
                    // one minute, before giving up.
                    if (++failures <= 30) {
                        delay(2000L)
                        continue
                    }
                    throw IOException(Localizer.get("Playlist HLS inaccessible : {1}", e.message))
                }
                // variant ?
                if ("#EXT-X-STREAM-INF" in playlist) {
                    // A master playlist is replaced by the chosen variant's URL and the loop
                    // repeats at once, without the polling delay.
                    val variant = selectVariantUrl(playlist) ?: throw IOException(Localizer.get("Playlist maître vide"))
                    playlistUrl = resolveUrl(playlistUrl, variant)
                    failures = 0
                    continue
                }
                val segments = ArrayList<HlsSegment>()
                var ended = false
                var targetDuration = 6
                var keyUrl: String? = null
                var iv: ByteArray? = null
                var seq = 0L
                var index = 0L
                var afterInf = false
                var mapUrl: String? = null
                // Key, IV and map tags stay in effect for every segment URI that follows them.
                for (line in playlist.lines()) {
                    val l = line.trim()
                    when {
                        l.startsWith("#EXT-X-TARGETDURATION:") ->
                            targetDuration = l.substringAfter(':').toDoubleOrNull()?.toInt() ?: 6
                        // Segment n in the list gets sequence media-sequence + n, e.g. 100, 101,
                        // 102.
                        l.startsWith("#EXT-X-MEDIA-SEQUENCE:") -> seq = l.substringAfter(':').trim().toLongOrNull() ?: 0L
                        l.startsWith("#EXT-X-MAP:") -> {
                            mapUrl = parseAttribute(l, "URI")?.let { resolveUrl(playlistUrl, it) }
                        }
                        l.startsWith("#EXT-X-KEY:") -> {
                            val method = parseAttribute(l, "METHOD")
                            if (method == "NONE") { keyUrl = null; iv = null }
                            else if (method == "AES-128") {
                                keyUrl = parseAttribute(l, "URI")?.let { resolveUrl(playlistUrl, it) }
                                val ivAttr = parseAttribute(l, "IV")
                                iv = ivAttr?.let {
                                    // Short hex is left-padded to 32 digits, e.g. "0x1A" gives
                                    // fifteen zero bytes followed by 0x1A.
                                    val hex = it.removePrefix("0x").removePrefix("0X")
                                    val padded = hex.padStart(32, '0')
                                    ByteArray(16) { i -> padded.substring(i * 2, i * 2 + 2).toInt(16).toByte() }
                                }
                            } else throw IOException(Localizer.get("Chiffrement {1} non pris en charge à l'enregistrement", method))
                        }
                        l.startsWith("#EXTINF") -> afterInf = true
                        l == "#EXT-X-ENDLIST" -> ended = true
                        // A URI line counts as a segment only right after an #EXTINF tag.
                        l.isNotEmpty() && !l.startsWith("#") && afterInf -> {
                            segments.add(HlsSegment(seq + index, resolveUrl(playlistUrl, l), keyUrl, iv, mapUrl))
                            index++
                            afterInf = false
                        }
                    }
                }
                val fresh = segments.filter { it.sequence > lastSequence }
                var toFetch: List<HlsSegment> = fresh
                // Au premier passage d'un direct, on ne garde que les derniers segments
                if (firstPass && !ended && fresh.size > 3) toFetch = fresh.takeLast(3)
                firstPass = false
                failures = 0
                for (segment in toFetch) {
                    if (System.currentTimeMillis() >= deadline) break
                    coroutineContext.ensureActive()
                    // The file is created at the first segment: .mp4 when the stream has an init
                    // map, .ts otherwise.
                    val writer = out ?: run {
                        val ext = if (segment.mapUrl != null) "mp4" else "ts"
                        val file = actionDispatcher(ext)
                        val single = settings.convertTs && ext == "ts"
                        ProgressFile(file, single, resumeBase).also { out = it }
                    }
                    // init segment fMP4, écrit une fois par changement ; un échec interrompt l'enregistrement
                    val map = segment.mapUrl
                    // The init segment is written once per distinct map; a failed fetch stops the download.
                    if (map != null && map != currentMap) {
                        // The init segment is fetched without retry, so a failure here propagates
                        // and ends the download.
                        val init = fetchBytes(source, map)
                        val converter = writer.converter
                        if (converter != null) {
                            converter.write(init, 0, init.size)
                        } else {
                            writer.output.write(init, 0, init.size)
                            writer.bytesWritten += init.size.toLong()
                            writer.onProgress(writer.bytesWritten)
                        }
                        currentMap = map
                    }
                    // A segment that still fails after three tries is skipped; once a later
                    // segment succeeds, lastSequence moves past it and it is not fetched again.
                    val data = retryWithBackoff(3) { fetchBytes(source, segment.url) }
                    if (data != null) {
                        var bytes = data
                        val sequence = segment.sequence
                        val kUrl = segment.keyUrl
                        if (kUrl != null) {
                            val key = keys.getOrPut(kUrl) { fetchBytes(source, kUrl) }
                            // IV par défaut : numéro de séquence en big-endian sur 16 octets
                            val ivBytes = segment.iv ?: ByteArray(16).also { derived ->
                                for (i in 0 until 8) {
                                    derived[15 - i] = (sequence shr (i * 8) and 0xffL).toByte()
                                }
                            }
                            // PKCS5 padding is stripped by doFinal, so the plaintext is shorter
                            // than the ciphertext.
                            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(ivBytes))
                            bytes = cipher.doFinal(bytes)
                        }
                        val converter = writer.converter
                        if (converter != null) {
                            converter.write(bytes, 0, bytes.size)
                        } else {
                            writer.output.write(bytes, 0, bytes.size)
                            writer.bytesWritten += bytes.size.toLong()
                            writer.onProgress(writer.bytesWritten)
                        }
                        lastSequence = sequence
                    }
                }
                if (ended) break
                // Polls at half the target duration within 1–6 s: target 6 waits 3000 ms, 1 waits
                // 1000 ms, 20 waits 6000 ms.
                delay((targetDuration * 500L).coerceIn(1000L, 6000L))
            }
            return out?.file ?: throw IOException(Localizer.get("Aucun segment HLS reçu"))
        } finally {
            out?.close()
        }
    }

    // Helpers

    fun fetchBytes(source: MediaSource, url: String): ByteArray {
        // Reads the whole body into memory; any non-2xx status throws IOException, and the
        // response is always closed.
        val req = buildRequest(source, url)
        val resp = http.newCall(req).execute()
        try {
            if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
            return (resp.body ?: throw IOException(Localizer.get("Réponse vide"))).bytes()
        } finally { resp.close() }
    }

    @Throws(IOException::class)
    fun fetchText(source: MediaSource, url: String): String {
        val req = buildRequest(source, url)
        // Same as fetchBytes, but decodes the body as a string for playlist parsing.
        val resp = http.newCall(req).execute()
        try {
            if (!resp.isSuccessful) throw IOException("HTTP ${resp.code}")
            return (resp.body ?: throw IOException(Localizer.get("Réponse vide"))).string()
        } finally { resp.close() }
    }

    /**
     * Picks the highest BANDWIDTH among variants whose RESOLUTION height (the part after 'x', e.g.
     * 720 from 1280x720) is within settings.quality.maxHeight or is unknown.
     */
    fun selectVariantUrl(m3u8: String): String? {
        var bestUrl: String? = null
        var bestBw = -1L
        var pendingBw = 0L
        var pendingHeight = 0
        var expectUri = false
        for (l in m3u8.lines()) {
            val line = l.trim()
            when {
                line.startsWith("#EXT-X-STREAM-INF") -> {
                    pendingBw = parseAttribute(line, "BANDWIDTH")?.toLongOrNull() ?: 0L
                    pendingHeight = parseAttribute(line, "RESOLUTION")?.substringAfter('x')?.toIntOrNull() ?: 0
                    expectUri = true
                }
                expectUri && line.isNotEmpty() && !line.startsWith("#") -> {
                    val withinLimit = pendingHeight == 0 || pendingHeight <= settings.quality.maxHeight
                    if (withinLimit && pendingBw > bestBw) {
                        bestBw = pendingBw
                        bestUrl = line
                    }
                    // If no variant is within the limit, the first URI listed is kept as a
                    // fallback.
                    if (bestUrl == null) bestUrl = line
                    expectUri = false
                }
            }
        }
        return bestUrl
    }

    private fun buildRequest(source: MediaSource, url: String): Request {
        val req = Request.Builder()
        req.url(url)
        // User-Agent precedence: the source's own, then the non-blank setting, then a built-in
        // default.
        val ua = source.userAgent ?: settings.userAgent.ifBlank { "GarviFen/1.0 (Linux; Android TV)" }
        req.header("User-Agent", ua)
        source.referer?.let { req.header("Referer", it) }
        // Source headers are applied last with header(), which replaces earlier values, so they
        // override User-Agent or Referer of the same name.
        for ((k,v) in source.headers) req.header(k, v)
        return req.build()
    }

    /**
     * With times = 3: after failures it waits 700 ms, then 1400 ms, and returns null after the
     * third failure; only IOException is caught.
     */
    private suspend fun <T> retryWithBackoff(times: Int, block: () -> T): T? {
        var attempt = 0
        while (attempt < times) {
            try {
                return block()
            } catch (e: IOException) {
                if (attempt++ >= times - 1) return null
                delay(700L * attempt)
            }
        }
        return null
    }

    companion object {
        private fun parseAttribute(line: String, name: String): String? {
            // The name must follow the start, a colon or a comma, so BANDWIDTH does not match
            // inside AVERAGE-BANDWIDTH; the value is either quoted or runs to the next comma.
            val regex = Pattern.compile("(?:^|[:,])" + name + "=(\"([^\"]*)\"|[^,]*)")
            val m = regex.matcher(line)
            if (m.find()) {
                // For URI="k.bin" group 2 gives k.bin; for an unquoted value group 2 is null and
                // group 1 is used.
                return m.group(2)?.takeIf { it.isNotEmpty() } ?: m.group(1)?.trim('"')
            }
            return null
        }

        @Throws(URISyntaxException::class)
        private fun resolveUrl(base: String, ref: String): String {
            // Absolute http(s) references are returned unchanged; OkHttp resolves against http(s)
            // bases, and java.net.URI handles any other base, where it may throw
            // URISyntaxException.
            if (ref.startsWith("http://") || ref.startsWith("https://")) return ref
            base.toHttpUrlOrNull()?.resolve(ref)?.let { return it.toString() }
            return URI(base).resolve(ref).toString()
        }
    }
}
