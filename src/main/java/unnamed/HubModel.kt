// The hub's own small types: what a tile opens (HubTarget), the sort event, the focus memory and
// the catalogue snapshot counts.
package unnamed

import com.garvifen.app.data.AppSettings
import com.garvifen.app.data.HubSort

/** What a hub tile opens: a list of items the home screen shows in place of the hub. */
sealed class HubTarget(@JvmField val title: String) {
    /** The items of groups (their bucket keys) of a category. */
    class Groups(@JvmField val category: MediaCategory, @JvmField val groupIds: List<String>, title: String) : HubTarget(title)

    /** A shortcut of the category: continue, fav, history, newep, later, recent, all, added. */
    class Shortcut(@JvmField val category: MediaCategory, @JvmField val id: String, title: String) : HubTarget(title)

    /** A given list of items. */
    class Items(title: String, @JvmField val items: List<Any?>) : HubTarget(title)
}

/** A folder of the user's own, by its name (DispatchTask 6: a folder tile's click). */
class LabelTarget(@JvmField val label: String) : HubTarget(label)

/** The sort panel's choice: a hub sort, variant 0 from the smart rows and 1 from the plain ones. */
class HubSortEvent(@JvmField val sort: HubSort, @JvmField val variant: Int)

/** The counts of a catalogue snapshot: non-empty groups, items and when they were counted. */
data class CacheKey(@JvmField val groups: Int, @JvmField val timestamp: Long, @JvmField val items: Int) {
    /** Also kotlinx.serialization's DescriptorSchemaCache.Key, as Backgrounds makes one (R8's kind argument). */
    constructor(kind: Int) : this(kind, 0L, 0)
}

/** A catalogue snapshot: its groups. */
class ChannelSnapshot(@JvmField val groups: ArrayList<SnapshotGroup>)

/** One group of a snapshot: its items. */
class SnapshotGroup(@JvmField val items: List<Any?>)

/** The tile that had the focus under a key ("hub:" + category + ":" + open group), kept while the app runs. */
class FocusMemoryState(@JvmField val key: String, @JvmField val busy: Boolean) {
    val lastFocused: String? get() = FocusMemory.LAST[key]

    fun remember(id: String) {
        if (!busy && !FocusMemory.restoring) FocusMemory.LAST[key] = id
    }
}

object FocusMemory {
    @JvmField val LAST = HashMap<String, String>()
    /** A focus requester per tile id, to put the focus back on a remembered tile. */
    private val HANDLES = HashMap<String, BrushHandle>()
    /** True from opening or closing a group until the focus is put back: no tile is remembered meanwhile. */
    @JvmField var restoring = false

    /** Focuses the tile of id when it is shown; false when it is not. */
    @JvmStatic
    fun focus(id: String): Boolean {
        val handle = HANDLES[id] ?: return false
        if (handle.node == null) return false
        handle.requestFocus()
        return true
    }

    /** The memory under key (a fresh state object per frame; the ids are kept in LAST). */
    @JvmStatic
    fun remember(key: String, busy: Boolean, composer: Any?, changed: Int) = FocusMemoryState(key, busy)

    /** Records id as the last focused tile of memory whenever the modified node gains the focus. */
    @JvmStatic
    fun track(modifier: Any?, memory: FocusMemoryState, id: String): ModifierChain =
        androidx.compose.ui.focus.a.e(androidx.compose.ui.focus.a.b(modifier, HANDLES.getOrPut(id) { BrushHandle() }), { state: Any? ->
            if ((state as FocusState).isFocused) memory.remember(id)
            kotlin.Unit
        })
}

/** The settings with another hub sort. */
fun withHubSort(settings: AppSettings, sort: HubSort): AppSettings = settings.copy(hubSort = sort)
