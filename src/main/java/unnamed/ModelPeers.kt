// App types the merged transforms (CopyTransform) read, with the members read so far; their own
// screens add the rest.
package unnamed

/** An item of the app's lists; some have a title. */
abstract class ItemBase

/** Writes a tree of items; [names] is the path of names down to the node being written. */
abstract class NodeWriter {
    @JvmField val names: MutableList<String> = ArrayList()

    abstract fun writeNode(node: ItemBase, name: String)
}

/** Sends an error report: [category], [message] and an optional cause. */
fun interface Reporter {
    fun report(category: String, message: String, cause: Any?)
}

/** Whether a run hit an error. */
class StatusHolder {
    @JvmField var hadError: Boolean = false
}

/** Something that moves a value by a step. */
interface OffsetSource

/** A step by which the guide is shifted (in the guide's units). */
class OffsetHolder(@JvmField val step: Int) : OffsetSource


/** A season's episode (or a named entry): its [name], [id], [number] in the season, the [item] that plays it, a [prefix] shown before its name, its [plot] (the series info's). */
class NamedEntry @JvmOverloads constructor(
    @JvmField val name: String, @JvmField val id: String = name, private val number: Int = 0,
    @JvmField val item: com.garvifen.app.data.MediaSource? = null, @JvmField val prefix: String = "",
    private val plot: String? = null,
) {
    fun getNumber(): Int = number
    fun getKey(): String = id
    fun getTitle(): String = name
    fun getImage(): String? = item?.getPoster()
    fun getPlot(): String? = plot
}

/** A season: its [number] and episodes. */
class NamedList @JvmOverloads constructor(@JvmField val entries: List<NamedEntry>, private val number: Int = 1) {
    fun getNumber(): Int = number
    fun getEpisodes(): List<NamedEntry> = entries
}

/**
 * A file or folder of a browsed share (SMB, WebDAV, media servers) or a file to fetch: [name],
 * [isDirectory], [url], [mimeType] ("text/subtitle", "other" or null for media), [size], the
 * request [headers], [isImage], [isAudio], [updatedAt] and [createdAt] (epoch ms, 0 unknown).
 * Field bits of the callers' default-argument constructor: 0 name, 1 isDirectory, 2 url,
 * 3 mimeType, 4 size, 5 headers, 10 isImage, 11 isAudio, 13 updatedAt, 14 createdAt; the other
 * slots are always left at their defaults.
 */
class DownloadRequest(
    @JvmField val name: String,
    @JvmField val isDirectory: Boolean = false,
    @JvmField val url: String = "",
    @JvmField val mimeType: String? = null,
    @JvmField val size: Long = 0L,
    @JvmField val headers: Map<String, String> = emptyMap(),
    @JvmField val isImage: Boolean = false,
    @JvmField val isAudio: Boolean = false,
    @JvmField val updatedAt: Long = 0L,
    @JvmField val createdAt: Long = 0L,
) {
    /** "text/subtitle", "other", or null for media. */
    @JvmField val category: String? = mimeType
    /** Dot files. */
    @JvmField val hidden: Boolean = name.startsWith(".")
    /** Folders first when sorted by priority. */
    @JvmField val priority: Int = if (isDirectory) 1 else 0
    /** A folder can be chosen (as the screensaver's folder) and is remembered by its [key]. */
    @JvmField val selectable: Boolean = isDirectory
    @JvmField val key: String = url
    @JvmField val folderTarget: String = url
    @JvmField val folderName: String = name

    @Suppress("UNCHECKED_CAST")
    constructor(name: String, isDirectory: Boolean, url: String?, mimeType: String?, size: Long, headers: Any?,
                p6: Any?, p7: Any?, p8: Long, p9: Any?, isImage: Boolean, isAudio: Boolean, p12: Any?,
                updatedAt: Long, createdAt: Long, p15: Any?, mask: Int) : this(
        name,
        if (mask and 2 == 0) isDirectory else false,
        if (mask and 4 == 0) url!! else "",
        if (mask and 8 == 0) mimeType else null,
        if (mask and 16 == 0) size else 0L,
        if (mask and 32 == 0) headers as Map<String, String> else emptyMap(),
        if (mask and 1024 == 0) isImage else false,
        if (mask and 2048 == 0) isAudio else false,
        if (mask and 8192 == 0) updatedAt else 0L,
        if (mask and 16384 == 0) createdAt else 0L,
    )
}

/** An event of the player's event stream. */
open class Event

/** A stored entry and its [value]. */
class EntryRecord(@JvmField val value: Any?)

/** Turns a stored value into text (JSON for structures, as is for the rest). */
object ValueFormatter {
    @JvmStatic
    fun format(value: Any?): String = if (value is kotlinx.serialization.json.JsonElement) value.toString() else value.toString()
}

/** The default file system entries are read from. */
object Readers {
    @JvmField val DEFAULT: Reader = object : Reader {}
}

/** Channel names the user blocked: names are compared in a [normalize]d form against [patterns]. */
object BlockList {
    @JvmField val patterns: MutableList<TextPattern> = ArrayList()
    @JvmField val numberPattern = TextPattern("\\d+")

    /** Lower case, without accents, spaces collapsed. */
    @JvmStatic
    fun normalize(name: String): String = java.text.Normalizer.normalize(name.lowercase(), java.text.Normalizer.Form.NFD)
        .replace(Regex("\\p{M}+"), "").replace(Regex("\\s+"), " ").trim()

    /** Whether a group may show (no blocked pattern matches it). */
    @JvmStatic
    fun allows(group: String?): Boolean = group == null || patterns.none { it.regex.containsMatchIn(normalize(group)) }
}

/** A list item that has a title. */
abstract class ItemWithTitle : ItemBase() {
    abstract val title: String?
}

object TitleFormatter {
    /** The title an item shows; null when it has none. */
    @JvmStatic
    fun titleOf(item: ItemWithTitle): String? = item.title
}

/** A guide filter (a search the guide highlights). */
class Filter(@JvmField val id: String)

/** The values a reset puts back. */
object ResetDefaults {
    /** No ids added by the user. */
    @JvmField val VALUE: List<String> = emptyList()
}
