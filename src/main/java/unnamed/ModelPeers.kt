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


/** A season's episode: its [name]. */
class NamedEntry(@JvmField val name: String)

/** A season: its episodes. */
class NamedList(@JvmField val entries: List<NamedEntry>)

/** A file or folder of a browsed share: its [name], and [hidden] for dot files. */
class DownloadRequest(@JvmField val name: String, @JvmField val hidden: Boolean)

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
