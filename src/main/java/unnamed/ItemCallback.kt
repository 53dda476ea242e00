// The list content of the media library (ItemCallback 6) and the hub's folder and saved tiles (7).
package unnamed

/**
 * 6: the library's list: one row an item (its icon, title and description); ENTER opens its menu.
 * 7 (the hub's): a folder tile opens its node as the open group, a saved tile (a language page's)
 * its own; [selected] is then the hub's busy flag.
 */
class ItemCallback @JvmOverloads constructor(
    @JvmField val shown: List<*>?, @JvmField val focus: SavedFocus?, @JvmField val vm: ContextProvider,
    @JvmField val selected: MutableState, @JvmField val kind: Int, @JvmField val category: MediaCategory? = null,
    @JvmField val name: String? = null,
) : Mapper, Action {
    constructor(vm: ContextProvider, category: MediaCategory, node: GroupNode, busy: MutableState, kind: Int) :
        this(null, null, vm, busy, kind, category, node.name)

    constructor(category: MediaCategory, vm: ContextProvider, busy: MutableState, tile: SavedTile) :
        this(null, null, vm, busy, 7, category, tile.id)

    override fun call(): Any {
        selected.value = true
        FocusMemory.restoring = true
        if (kind != 7 || !VodShelves.open(vm, category!!, name!!)) vm.openGroup(category, name)
        return kotlin.Unit
    }

    override fun invoke(p: Any?): Any {
        val scope = p as ListScope
        shown!!.forEachIndexed { index, it ->
            val item = it as MediaItem
            scope.item(item.id, null, Callbacks(-3, { _: Any?, c: Any?, _: Any? ->
                MediaLibraryScreens.SelectableRow(IconType.of(item), item.title, MediaLibraryScreens.describeMedia(item), false, null,
                    callback {
                        focus!!.index = index
                        selected.value = item
                        kotlin.Unit
                    }, c as Composer, 0, 0x10)
                kotlin.Unit
            }, true))
        }
        return kotlin.Unit
    }
}
