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

/** The media library's selection: the ids picked and extra entries by id. */
class FilterSet(@JvmField val selectedIds: Set<String>, @JvmField val extraById: Map<String, Any?>)

/** A season's episode: its [name]. */
class NamedEntry(@JvmField val name: String)

/** A season: its episodes. */
class NamedList(@JvmField val entries: List<NamedEntry>)
