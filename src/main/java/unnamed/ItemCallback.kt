// The list content of the media library (ItemCallback 6); the hub's kinds of this merged lambda are issue 9's.
package unnamed

/** 6: the library's list: one row an item (its icon, title and description); ENTER opens its menu. */
class ItemCallback(
    @JvmField val shown: List<*>, @JvmField val focus: SavedFocus, @JvmField val vm: ContextProvider,
    @JvmField val selected: MutableState, @JvmField val kind: Int,
) : Mapper {
    override fun invoke(p: Any?): Any {
        val scope = p as ListScope
        shown.forEachIndexed { index, it ->
            val item = it as MediaItem
            scope.item(item.id, null, Callbacks(-3, { _: Any?, c: Any?, _: Any? ->
                MediaLibraryScreens.SelectableRow(IconType.of(item), item.title, MediaLibraryScreens.describeMedia(item), false, null,
                    callback {
                        focus.index = index
                        selected.value = item
                        kotlin.Unit
                    }, c as Composer, 0, 0x10)
                kotlin.Unit
            }, true))
        }
        return kotlin.Unit
    }
}
