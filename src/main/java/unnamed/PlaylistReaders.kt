package unnamed

import com.garvifen.app.data.ContentKind
import com.garvifen.app.data.MediaSource
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/** The network services: one OkHttp client and the one [xtreamClient] (CatalogRepository.api). */
class Services {
    @JvmField val http: OkHttpClient = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS).build()
    @JvmField val xtreamClient = XtreamClient(this)

    /** The body of url; no answer is CONNECTION, 401/403 and other refusals PROVIDER, 5xx SERVER_DOWN. */
    fun get(url: String): String {
        val response = try {
            http.newCall(Request.Builder().url(url).build()).execute()
        } catch (e: IllegalArgumentException) {
            throw LoadFailure(ErrorState.PROVIDER, "$url: ${e.message}")
        } catch (e: IOException) {
            throw LoadFailure(ErrorState.CONNECTION, "$url: $e")
        }
        response.use {
            val code = it.code
            if (code >= 500) throw LoadFailure(ErrorState.SERVER_DOWN, "$url: HTTP $code")
            if (code >= 400) throw LoadFailure(ErrorState.PROVIDER, "$url: HTTP $code")
            return it.body?.string().orEmpty()
        }
    }
}

/** What an M3U text holds: its guides (url-tvg) and its items. */
class M3uPlaylist(@JvmField val epgUrls: List<String>, @JvmField val items: List<MediaSource>)

/**
 * The M3U reader: `#EXTM3U url-tvg="a,b"`, then each `#EXTINF:-1 tvg-id tvg-name tvg-logo tvg-chno
 * group-title,Name` with the next URL line, `#EXTVLCOPT:http-user-agent=` and `http-referrer=` before it.
 * A `/movie/` URL is a film, a `/series/` URL an episode of the series its name gives, `radio="true"` a radio.
 */
object M3uReader {
    private val attribute = Regex("""([\w-]+)="([^"]*)"""")
    private val episode = Regex("""\s*[Ss](\d+)\s*[Ee](\d+).*$""")
    private val year = Regex("""\((\d{4})\)""")

    @JvmStatic
    fun parse(text: String, sourceId: String): M3uPlaylist {
        val lines = text.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.toList()
        if (lines.isEmpty() || !lines[0].startsWith("#EXTM3U")) {
            throw LoadFailure(ErrorState.PROVIDER, localized("Ce n'est pas une liste M3U (#EXTM3U manquant)"))
        }
        val header = attributes(lines[0])
        val epg = (header["url-tvg"] ?: header["x-tvg-url"]).orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val items = ArrayList<MediaSource>()
        var attrs: Map<String, String>? = null
        var name = ""
        var userAgent: String? = null
        var referer: String? = null
        for (line in lines.drop(1)) {
            when {
                line.startsWith("#EXTINF") -> {
                    val comma = commaAfterAttributes(line)
                    attrs = attributes(line.substring(0, comma))
                    name = if (comma < line.length) line.substring(comma + 1).trim() else ""
                }
                line.startsWith("#EXTVLCOPT:http-user-agent=") -> userAgent = line.substringAfter('=')
                line.startsWith("#EXTVLCOPT:http-referrer=") -> referer = line.substringAfter('=')
                line.startsWith("#") -> {}
                attrs != null -> {
                    items += item(sourceId, attrs, name.ifEmpty { attrs["tvg-name"].orEmpty() }, line, userAgent, referer)
                    attrs = null
                    userAgent = null
                    referer = null
                }
            }
        }
        return M3uPlaylist(epg, items)
    }

    private fun item(sourceId: String, a: Map<String, String>, name: String, url: String, ua: String?, referer: String?): MediaSource {
        val group = a["group-title"]?.ifBlank { null }
        val kind = when {
            url.contains("/movie/") -> ContentKind.MOVIE
            url.contains("/series/") -> ContentKind.SERIES
            a["radio"] == "true" -> ContentKind.RADIO
            else -> ContentKind.LIVE
        }
        val info = if (kind == ContentKind.LIVE || kind == ContentKind.RADIO) null else ExtraInfo(null, year.find(name)?.groupValues?.get(1)?.toInt(), languageOf(group))
        // A series is its name in its group: the same series in two groups is two versions of it.
        val parent = if (kind == ContentKind.SERIES) "$sourceId:series:" + group?.let { "$it:" }.orEmpty() + name.replace(episode, "").trim() else null
        return MediaSource(
            "$sourceId:$url", sourceId, name, a["tvg-logo"]?.ifBlank { null }, null, group,
            a["tvg-chno"]?.toIntOrNull() ?: 0, url, kind, info, emptyMap(), ua, referer, parent, null,
            a["tvg-id"]?.ifBlank { null },
        )
    }

    /** The language a group such as « FR | Films » names (FR), or null. */
    @JvmStatic
    fun languageOf(group: String?): String? = group?.substringBefore('|', "")?.trim()?.ifEmpty { null }

    private fun attributes(s: String): Map<String, String> = attribute.findAll(s).associate { it.groupValues[1] to it.groupValues[2] }

    private fun commaAfterAttributes(line: String): Int {
        var quoted = false
        for (i in line.indices) {
            when (line[i]) {
                '"' -> quoted = !quoted
                ',' -> if (!quoted) return i
            }
        }
        return line.length
    }
}

/**
 * The Xtream Codes client: the account and its expiry (`exp_date` in seconds, given in ms), the
 * `player_api.php` actions, and the stream URLs `server/live|movie|series/user/pass/id.ext`.
 */
class XtreamClient(private val services: Services) {
    /** The server's root: http:// added when missing, without /get.php or /player_api.php. */
    fun base(server: String): String {
        var base = server.trim().trimEnd('/')
        if (!base.startsWith("http://") && !base.startsWith("https://")) base = "http://$base"
        return base.substringBefore("/get.php").substringBefore("/player_api.php")
    }

    fun apiUrl(server: String, username: String, password: String) =
        "${base(server)}/player_api.php?username=${enc(username)}&password=${enc(password)}"

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    /** The account's user_info; a refused account (auth 0) is a PROVIDER failure. */
    fun accountInfo(server: String, username: String, password: String): JsonObject {
        val answer = try {
            Json.parseToJsonElement(services.get(apiUrl(server, username, password)))
        } catch (e: IllegalArgumentException) {
            throw LoadFailure(ErrorState.PROVIDER, "${base(server)}: ${e.message}")
        }
        val info = (answer as? JsonObject)?.get("user_info") as? JsonObject
        if (info == null || text(info["auth"]) != "1") {
            throw LoadFailure(ErrorState.PROVIDER, localized("Identifiants refusés par {1}", base(server)))
        }
        return info
    }

    /** When the account expires (ms), or null for an account without an end. */
    fun fetchExpiry(server: String, username: String, password: String): Long? =
        text(accountInfo(server, username, password)["exp_date"])?.toLongOrNull()?.let { it * 1000 }

    /** The answer of one player_api action as a list (an object's values when it is not a list). */
    fun fetch(apiUrl: String, action: String): List<JsonElement> =
        when (val answer = Json.parseToJsonElement(services.get("$apiUrl&action=$action"))) {
            is JsonArray -> answer
            is JsonObject -> answer.values.toList()
            else -> emptyList()
        }

    fun streamUrl(server: String, username: String, password: String, type: String, id: String, ext: String) =
        "${base(server)}/$type/$username/$password/$id.$ext"

    /** The live channels (radios: stream_type radio_streams), films and series of an account (each list through [repository], empty when it fails). */
    suspend fun load(source: PlaylistSource, repository: CatalogRepository): List<MediaSource> {
        val (server, user, pass) = Triple(source.server, source.username, source.password)
        val api = apiUrl(server, user, pass)
        val items = ArrayList<MediaSource>()
        for ((type, kind) in listOf("live" to ContentKind.LIVE, "vod" to ContentKind.MOVIE, "series" to ContentKind.SERIES)) {
            val groups = repository.list(api, "get_${type}_categories").mapNotNull { it as? JsonObject }
                .associate { text(it["category_id"]) to text(it["category_name"]) }
            val action = if (type == "series") "get_series" else "get_${type}_streams"
            for (o in repository.list(api, action).mapNotNull { it as? JsonObject }) {
                val id = text(o["series_id"] ?: o["stream_id"]) ?: continue
                val name = text(o["name"]).orEmpty()
                val group = groups[text(o["category_id"])]
                val itemKind = if (text(o["stream_type"]) == "radio_streams") ContentKind.RADIO else kind
                val url = when (kind) {
                    ContentKind.LIVE -> streamUrl(server, user, pass, "live", id, "ts")
                    ContentKind.MOVIE -> streamUrl(server, user, pass, "movie", id, text(o["container_extension"]) ?: "mp4")
                    else -> null
                }
                val info = if (kind == ContentKind.LIVE) null else ExtraInfo(
                    text(o["added"])?.toLongOrNull()?.let { it * 1000 },
                    text(o["year"])?.toIntOrNull() ?: text(o["releaseDate"])?.take(4)?.toIntOrNull(),
                    M3uReader.languageOf(group),
                )
                items += MediaSource(
                    "${source.id}:$type:$id", source.id, name, text(o["stream_icon"] ?: o["cover"]), text(o["cover"]),
                    group, text(o["num"])?.toIntOrNull() ?: 0, url, itemKind, info, emptyMap(), null, null, null, null,
                    text(o["epg_channel_id"]),
                )
            }
        }
        return items
    }

    private fun text(e: JsonElement?): String? = (e as? JsonPrimitive)?.contentOrNull?.ifEmpty { null }
}
