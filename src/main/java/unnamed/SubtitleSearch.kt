/*
 * Downloads one subtitle file from the OpenSubtitles API in three requests, all made through call.
 * The first searches by title and language, the second posts the chosen file id to get a download
 * link, and the third fetches that link. The text is written into the cache directory under
 * subtitles. A missing key, an empty search, a missing link or any HTTP status outside 2xx throws
 * IOException before a file is written.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.net.URLEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** What the player asks subtitles for: the title playing and the language wanted. */
data class SubtitleRequest(@JvmField val title: String, @JvmField val language: String)

/**
 * Finds and downloads subtitles from the OpenSubtitles API (search, then download link, then the
 * SRT file) with the key of the settings (« Clé OpenSubtitles »), into the app's cache.
 */
class SubtitleDownloader(private val services: Services, private val dir: File, private val apiKey: () -> String) {
    fun download(request: SubtitleRequest, preferred: String): File {
        val key = apiKey().trim()
        if (key.isEmpty()) throw IOException(Localizer.translate("Clé OpenSubtitles manquante (Réglages › Lecture)"))
        // An empty preferred language falls back to the request's own language.
        val language = preferred.ifEmpty { request.language }
        val search = call(Request.Builder().url(Endpoints.resolve("$API/subtitles?query=" +
            URLEncoder.encode(request.title, "UTF-8") + "&languages=" + URLEncoder.encode(language, "UTF-8"))), key)
        // Only the first file of the first search result is used; if any step of this path is
        // missing, the search counts as finding nothing.
        val fileId = Json.parseToJsonElement(search).jsonObject["data"]?.jsonArray?.firstOrNull()?.jsonObject
            ?.get("attributes")?.jsonObject?.get("files")?.jsonArray?.firstOrNull()?.jsonObject?.get("file_id")
            ?.jsonPrimitive?.int ?: throw IOException(Localizer.translate("Aucun sous-titre trouvé"))
        val link = Json.parseToJsonElement(call(Request.Builder().url(Endpoints.resolve("$API/download"))
            .post("{\"file_id\":$fileId}".toRequestBody("application/json".toMediaType())), key))
            .jsonObject["link"]?.jsonPrimitive?.content ?: throw IOException(Localizer.translate("Téléchargement impossible"))
        // The file is named by its file id, so downloading the same id again overwrites the
        // earlier file.
        val file = File(dir, "subtitles/$fileId.srt")
        file.parentFile.mkdirs()
        // The link is used as returned, and this request still carries the key and agent headers.
        file.writeText(call(Request.Builder().url(link), key))
        return file
    }

    private fun call(request: Request.Builder, key: String): String =
        services.http.newCall(request.header("Api-Key", key).header("User-Agent", "Garvifen v1").build()).execute().use {
            // A 401, for example, becomes "OpenSubtitles: HTTP 401".
            if (!it.isSuccessful) throw IOException("OpenSubtitles: HTTP ${it.code}")
            it.body!!.string()
        }

    private companion object {
        const val API = "https://api.opensubtitles.com/api/v1"
    }
}
