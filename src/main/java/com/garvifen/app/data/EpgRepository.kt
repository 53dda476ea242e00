// The programme guide: XMLTV sources imported into SQLite (android.database.sqlite), read by the guide and the channel cards.
package com.garvifen.app.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Xml
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import unnamed.EpgKeys
import unnamed.EpgStatus
import unnamed.ImportProgress
import unnamed.ItemDetails
import unnamed.KeyMatcher
import unnamed.NameAliases
import unnamed.Programme

/**
 * The guide's store: the imported programmes, the guide's channels (id, name and name key), each
 * source (its signature, matched count and last error) and a few values (meta: last_update,
 * last_errors). [status] tells the import under way; [revision] moves at each [reload].
 */
class EpgRepository(context: Context?, name: String? = "epg.db") {
    @JvmField
    val database: SQLiteOpenHelper = object : SQLiteOpenHelper(context, name, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE programmes (src TEXT, channel TEXT, start INTEGER, stop INTEGER, title TEXT, descr TEXT)")
            db.execSQL("CREATE INDEX programmes_channel ON programmes (channel, start)")
            db.execSQL("CREATE TABLE epg_channels (src TEXT, id TEXT, name TEXT, key TEXT, PRIMARY KEY (src, id))")
            db.execSQL("CREATE TABLE epg_sources (url TEXT PRIMARY KEY, signature TEXT, count INTEGER, error TEXT, checked INTEGER)")
            db.execSQL("CREATE TABLE meta (k TEXT PRIMARY KEY, v TEXT)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    @JvmField
    val status = MutableStateFlow(EpgStatus())

    @JvmField
    val revision = MutableStateFlow(0)

    private val client = OkHttpClient()

    /** The guide's channel ids by the lowercased id and by name key, read at each reload. */
    @Volatile
    private var ids: Map<String, String> = emptyMap()

    @Volatile
    private var keys: Map<String, String> = emptyMap()

    /**
     * Imports one XMLTV source: downloads it (gzip too), keeps the channels whose id is in [hrefs]
     * or whose id or name key [channels] matches, and their programmes between [staleDay] and
     * [horizon]. A source whose content and [signature] did not change is skipped unless [force].
     * Returns how many channels matched.
     */
    fun importSource(
        url: String, language: String, hrefs: Set<String>, channels: KeyMatcher, staleDay: Long, horizon: Long,
        signature: String, force: Boolean, progress: ImportProgress,
    ): Int {
        val bytes = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body!!.bytes()
        }
        val sig = signature + ":" + bytes.contentHashCode()
        val db = database.writableDatabase
        if (!force) {
            db.rawQuery("SELECT count FROM epg_sources WHERE url = ? AND signature = ? AND error IS NULL", arrayOf(url, sig))
                .use { if (it.moveToFirst()) return it.getInt(0) }
        }
        var input: InputStream = BufferedInputStream(bytes.inputStream())
        if (bytes.size > 2 && bytes[0] == 0x1f.toByte() && bytes[1] == 0x8b.toByte()) input = GZIPInputStream(input)
        val parser = Xml.newPullParser()
        parser.setInput(input, null)
        val matched = HashSet<String>()
        var count = 0
        db.beginTransaction()
        try {
            db.delete("programmes", "src = ?", arrayOf(url))
            db.delete("epg_channels", "src = ?", arrayOf(url))
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                if (parser.name == "channel") {
                    val id = parser.getAttributeValue(null, "id") ?: continue
                    val names = texts(parser, "channel")["display-name"].orEmpty()
                    val key = names.map { EpgKeys.fromName(it.second) }.firstOrNull { channels.matches(it) }
                    if (id.lowercase() in hrefs || channels.matches(EpgKeys.fromId(id)) || key != null) {
                        matched += id
                        db.insertWithOnConflict("epg_channels", null, ContentValues().apply {
                            put("src", url); put("id", id); put("name", names.firstOrNull()?.second)
                            put("key", key ?: names.firstOrNull()?.let { EpgKeys.fromName(it.second) } ?: EpgKeys.fromId(id))
                        }, SQLiteDatabase.CONFLICT_REPLACE)
                    }
                } else if (parser.name == "programme") {
                    val channel = parser.getAttributeValue(null, "channel")
                    val start = time(parser.getAttributeValue(null, "start"))
                    val stop = time(parser.getAttributeValue(null, "stop"))
                    val fields = texts(parser, "programme")
                    if (channel !in matched || stop <= staleDay || start >= horizon) continue
                    db.insert("programmes", null, ContentValues().apply {
                        put("src", url); put("channel", channel); put("start", start); put("stop", stop)
                        put("title", pick(fields["title"], language)); put("descr", pick(fields["desc"], language))
                    })
                    if (++count % 500 == 0) progress.report(count)
                }
            }
            db.insertWithOnConflict("epg_sources", null, ContentValues().apply {
                put("url", url); put("signature", sig); put("count", matched.size); putNull("error")
                put("checked", System.currentTimeMillis())
            }, SQLiteDatabase.CONFLICT_REPLACE)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        progress.report(count)
        return matched.size
    }

    /** The child elements' texts of the element open at [parser] (name → (lang, text)), up to its end tag. */
    private fun texts(parser: XmlPullParser, end: String): Map<String, List<Pair<String?, String>>> {
        val out = HashMap<String, MutableList<Pair<String?, String>>>()
        while (!(parser.next() == XmlPullParser.END_TAG && parser.name == end)) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                val name = parser.name
                val lang = parser.getAttributeValue(null, "lang")
                out.getOrPut(name) { ArrayList() } += lang to textOf(parser).trim()
            }
        }
        return out
    }

    /** The text directly inside the element open at [parser], skipping nested elements, up to its end tag. */
    private fun textOf(parser: XmlPullParser): String {
        val depth = parser.depth
        val sb = StringBuilder()
        while (!(parser.next() == XmlPullParser.END_TAG && parser.depth == depth)) {
            if (parser.eventType == XmlPullParser.TEXT && parser.depth == depth) sb.append(parser.text)
        }
        return sb.toString()
    }

    private fun pick(values: List<Pair<String?, String>>?, language: String): String? =
        values?.firstOrNull { it.first == language }?.second ?: values?.firstOrNull()?.second

    /** An XMLTV time (yyyyMMddHHmmss, then an optional zone offset; UTC without one) in ms. */
    private fun time(value: String?): Long {
        val v = value?.trim() ?: return 0
        val withZone = v.length > 14 && v.substring(14).isNotBlank()
        val format = SimpleDateFormat(if (withZone) "yyyyMMddHHmmss Z" else "yyyyMMddHHmmss", Locale.ROOT)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(if (withZone) v.substring(0, 14) + " " + v.substring(14).trim() else v.take(14))!!.time
    }

    /** Reads the guide's channels again and tells the screens. */
    fun reload() {
        val byId = HashMap<String, String>()
        val byKey = HashMap<String, String>()
        database.readableDatabase.rawQuery("SELECT id, key FROM epg_channels", null).use {
            while (it.moveToNext()) {
                byId[it.getString(0).lowercase()] = it.getString(0)
                it.getString(1)?.takeIf { k -> k.isNotEmpty() }?.let { k -> byKey[k] = it.getString(0) }
            }
        }
        ids = byId
        keys = byKey
        revision.value = revision.value + 1
    }

    /** The guide's id of [channel]: by its tvg-id, else by its name's key; null when the guide has none. */
    fun guideIdOf(channel: Channel): String? =
        channel.tvgId?.lowercase()?.let { ids[it] } ?: keys[EpgKeys.fromName(channel.name)]
            ?: keys[EpgKeys.fromName(NameAliases.strip(channel.name))]
            ?: channel.tvgId?.let { keys[EpgKeys.fromId(it)] }

    /** The programmes of the guide's channel [id], in order of start. */
    fun programmesFor(id: String): List<Programme> = query("channel = ?", arrayOf(id))

    /** The programmes of [channel] that overlap [from] .. [to]. */
    fun programmesFor(channel: Channel, from: Long, to: Long): List<Programme> {
        val id = guideIdOf(channel) ?: return emptyList()
        return query("channel = ? AND stop > ? AND start < ?", arrayOf(id, from.toString(), to.toString()))
    }

    /** The programme on [channel] now, as the cards show it; null when the guide has none. */
    fun getCurrentProgram(channel: Channel): ItemDetails? {
        val now = System.currentTimeMillis()
        val p = programmesFor(channel, now, now + 1).firstOrNull() ?: return null
        return ItemDetails(title = p.title, synopsis = p.description, duration = ((p.stop - p.start) / 60000).toInt(),
            startMs = p.start, endMs = p.stop)
    }

    /** The programmes imported since [since] whose title holds [keyword] (case ignored). */
    fun programmesMatching(keyword: String, since: Long): List<Programme> =
        query("title LIKE ? AND stop > ?", arrayOf("%$keyword%", since.toString()))

    /** When the guide was last imported (0 for never). */
    fun lastUpdate(): Long = database.readableDatabase.rawQuery("SELECT v FROM meta WHERE k = ?", arrayOf("last_update"))
        .use { if (it.moveToFirst()) it.getString(0).toLong() else 0L }

    private fun query(where: String, args: Array<String>): List<Programme> {
        val out = ArrayList<Programme>()
        database.readableDatabase.query("programmes", arrayOf("channel", "start", "stop", "title", "descr"), where, args,
            null, null, "start").use {
            while (it.moveToNext()) {
                out += Programme(it.getString(0), it.getLong(1), it.getLong(2), it.getString(3) ?: "", it.getString(4))
            }
        }
        return out
    }
}
