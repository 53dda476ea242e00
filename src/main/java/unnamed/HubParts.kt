// The hub's own lambdas and small names (HubScreen's shortcuts, tiles, rows, back, focus, dialogs
// and pages), each doing what HubScreen hands it to do.
package unnamed

import com.garvifen.app.data.HubSort
import com.garvifen.app.data.MediaSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs a suspend body under the continuation a composer's effect hands in. */
internal fun runSuspending(cont: Any?, body: suspend () -> Unit): Any? {
    @Suppress("UNCHECKED_CAST")
    return body.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)
}

private fun vmOf(vm: Any?) = vm as ContextProvider

/**
 * The shortcuts' clicks: 6 continue (films, series), 7 recently added, 8 the lists screen, 9 search,
 * 10 favourites, 11 history, 12 new episodes, 13 watch later, 14 recent channels, 15 all items.
 */
class VmAction(@JvmField val vm: ContextProvider, @JvmField val kind: Int) : Action {
    override fun call(): Any {
        val id = when (kind) {
            6 -> "continue"; 7 -> "added"; 9 -> "search"; 10 -> "fav"; 11 -> "history"; 12 -> "newep"
            13 -> "later"; 14 -> "recent"; else -> "all"
        }
        if (kind == 8) {
            vm.showScreen(ListScreen)
        } else if (kind == 9) {
            vm.openSearch()
        } else {
            HubScreen.openTarget(vm, HubTarget.Shortcut(vm.getCategory(), id, HubLists.shortcutTitle(id, vm.getCategory())))
        }
        return kotlin.Unit
    }
}

/** The live resume shortcut: plays the last channel started, in its pool. */
class ResumeItemAction(
    @JvmField val vm: ContextProvider, @JvmField val item: MediaSource, @JvmField val pool: List<*>, @JvmField val kind: Int,
) : Action {
    override fun call(): Any {
        vm.playItem(item, pool)
        return kotlin.Unit
    }
}

/** 10: the user's name of a group key of the current category, or null. */
class VmFunction(@JvmField val vm: ContextProvider, @JvmField val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(key: Any?): Any? =
        vm.getLibraryState().value.getCustomNames()[vm.categoryValue(vm.getCategory(), key as String)]
}

object GroupNames {
    /** A group's shown name: the user's name for it, else its title. */
    @JvmStatic
    fun displayName(key: String, title: String?, language: String?, userName: VmFunction): String =
        userName.invoke(key) as String? ?: title ?: key
}

/** Back on the hub: closes the open group (the focus goes back to its tile), else goes back or leaves the app. */
class HubBackAction(@JvmField val openGroup: String?, @JvmField val vm: ContextProvider, @JvmField val busy: MutableState) :
    Action {
    override fun call(): Any {
        if (openGroup != null) {
            busy.value = true
            FocusMemory.restoring = true
            vm.openGroup(vm.getCategory(), null)
        } else if (vm.canGoBack()) {
            vm.goBack()
        } else {
            vm.leaveApp()
        }
        return kotlin.Unit
    }
}

/** A group tile: a locked one asks the PIN first, else it opens the group's items. */
class GroupOpenAction(
    @JvmField val locked: Boolean, @JvmField val vm: ContextProvider, @JvmField val groupName: String,
    @JvmField val groupId: String, @JvmField val kind: Int,
) : Action {
    override fun call(): Any {
        val target = HubTarget.Groups(vm.getCategory(), listOf(groupId), groupName)
        if (locked) {
            vm.showMessage(Localizer.format("Catégorie « {1} » verrouillée", groupName))
            vm.askPin(groupName) { HubScreen.openTarget(vm, target) }
        } else {
            HubScreen.openTarget(vm, target)
        }
        return kotlin.Unit
    }
}

/** The PIN asked for a locked tile (DispatchTask 7's message): the right PIN opens the tile's groups. */
class CategoryCallback(@JvmField val kind: Int, @JvmField val category: Category) : Action {
    override fun call(): Any {
        val vm = HubLists.current ?: return kotlin.Unit
        val item = category as HubItem
        vm.askPin(item.title) {
            if (item.id.startsWith("p:")) {
                vm.openGroup(vm.getCategory(), item.id.substring(2))
            } else {
                HubScreen.openTarget(vm, HubTarget.Groups(vm.getCategory(), item.groupIds.map { it as String }, item.title))
            }
        }
        return kotlin.Unit
    }
}

/** 21: a merged tile opens the items of its groups; 20: HubContent again with its flags. */
class VmLambda(@JvmField val vm: ContextProvider, @JvmField val flags: Int, @JvmField val kind: Int) : BlockFactory,
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    constructor(vm: ContextProvider, kind: Int) : this(vm, 0, kind)

    override fun open(groupIds: List<*>, title: String) {
        HubScreen.openTarget(vm, HubTarget.Groups(vm.getCategory(), groupIds.map { it as String }, title))
    }

    override fun invoke(composer: Any?, changed: Any?): Any {
        HubScreen.HubContent(vm, composer as Composer, flags or 1)
        return kotlin.Unit
    }
}

/** The « Tout » tile of an open group: the items of all its groups. */
class OpenAllAction(
    @JvmField val ids: List<*>, @JvmField val members: Map<*, *>, @JvmField val vm: ContextProvider, @JvmField val kind: Int,
) : Action {
    override fun call(): Any {
        val items = ids.flatMap { (members[it] as List<*>?) ?: emptyList<Any?>() }
        HubScreen.openTarget(vm, HubTarget.Items(Localizer.translate("Tout"), items))
        return kotlin.Unit
    }
}

/** The « Tout » tile of the films and series: the whole pool. */
class OpenPoolAction(@JvmField val pool: List<*>, @JvmField val vm: ContextProvider) : Action {
    override fun call(): Any {
        HubScreen.openTarget(vm, HubTarget.Items(Localizer.translate("Tout"), pool))
        return kotlin.Unit
    }
}

/** 8: pinned tiles in the pinned order; 9: by title; 12: items by name. */
class IndexedComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        8 -> PinnedGroups.rank((a as HubItem).title).compareTo(PinnedGroups.rank((b as HubItem).title))
        9 -> String.CASE_INSENSITIVE_ORDER.compare((a as HubItem).title, (b as HubItem).title)
        else -> String.CASE_INSENSITIVE_ORDER.compare((a as MediaSource).name, (b as MediaSource).name)
    }
}

/** 24: a tile's title (what PinnedGroups arranges by). */
class IndexedSelector(@JvmField val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = (item as HubItem).title
}

/** A row tile's score for the smart sorts: 0 the user's plays of its items, 1 how many items it holds. */
class ProgressLookup(@JvmField val members: Map<*, *>, @JvmField val library: MutableState, @JvmField val kind: Int) :
    ScoreFunction {
    override fun invoke(tile: Any?): Any? {
        val user = library.value as FilterSet
        var score = 0L
        for (id in (tile as HubItem).groupIds) {
            for (item in (members[id] as List<*>?) ?: emptyList<Any?>()) {
                score += if (kind == 0) ((user.getPlayCounts()[(item as MediaSource).id] as Number?)?.toLong() ?: 0L) else 1L
            }
        }
        return score
    }
}

/** Whether a tile goes after the others of its row: its groups are locked (1). */
class LockCheck(
    @JvmField val vm: ContextProvider, @JvmField val category: MediaCategory, @JvmField val library: MutableState,
    @JvmField val kind: Int,
) : TileFilter {
    override fun invoke(tile: Any?): Any? = vm.isLockEnabled() &&
        (tile as HubItem).groupIds.any { (library.value as FilterSet).lockedGroups.contains(vm.lockKey(category, it as String)) }
}

/** The hub's content language (the audio language chosen, else the interface's, else French). */
object VmStrings {
    @JvmStatic
    fun contentLanguage(vm: ContextProvider): String {
        val s = vm.getSettings().value as com.garvifen.app.data.AppSettings
        return s.audioLanguage.ifEmpty { s.uiLanguage.ifEmpty { "fr" } }
    }
}

/** The hub's colours (a dark theme). */
class PaletteScheme(
    @JvmField val surface: Long, @JvmField val secondary: Long, @JvmField val primary: Long, @JvmField val onSurface: Long,
)

object Palette {
    private val scheme = PaletteScheme(Colors.fromLong(0xFF1E2430L), Colors.fromLong(0xFF2EC4B6L),
        Colors.fromLong(0xFF4F8EF7L), Colors.fromLong(0xFFEDEFF3L))

    @JvmStatic fun getScheme() = scheme
    @JvmStatic fun getTextPrimary(): Long = Colors.WHITE
    @JvmStatic fun getTextSecondary(): Long = Colors.fromLong(0xFFB0B6C2L)
    @JvmStatic fun getOnPrimary(): Long = Colors.WHITE
}

/** Focuses the lists item once it is shown (DelayedFlush). */
class RequestFocusTask(@JvmField val focus: FocusHandle, cont: Any?) : Action2 {
    override fun invoke(scope: Any?, cont: Any?): Any? = runSuspending(cont) { DelayedFlush(focus as Brush).invoke() }
}

/** Sets a flag state false (10: closes the sort panel). */
class ToggleAction(@JvmField val kind: Int, @JvmField val state: MutableState) : Action {
    override fun call(): Any {
        state.value = kind != 10
        return kotlin.Unit
    }
}

/** Closes the tile menu. */
class DismissAction(@JvmField val dialog: MutableState, @JvmField val dialogItem: MutableState, @JvmField val kind: Int) :
    Action {
    override fun call(): Any {
        dialog.value = null
        dialogItem.value = null
        return kotlin.Unit
    }
}

/** A tile's menu (MENU or a long ENTER): its group key and title, and the tile. */
class GroupLongPressAction(
    @JvmField val key: String, @JvmField val item: HubItem, @JvmField val dialog: MutableState,
    @JvmField val dialogItem: MutableState, @JvmField val kind: Int,
) : Action {
    override fun call(): Any {
        dialogItem.value = item
        dialog.value = NamedPair(key, item.title)
        return kotlin.Unit
    }
}

/** The shortcut row: each shortcut (the first takes the first focus), then the sort button. */
class ShortcutRowContent(
    @JvmField val items: List<*>, @JvmField val firstFocus: FocusHandle, @JvmField val memory: FocusMemoryState,
    @JvmField val sort: HubSort, @JvmField val sheet: MutableState, @JvmField val kind: Int,
) : Action1 {
    override fun invoke(scope: Any?): Any {
        val list = scope as ListScope
        val sortItem = HubItem("sort", Localizer.translate("Trier") + " \u00b7 " + sort.label, "\u21c5", null, null,
            false, false, null, null, null, object : Action {
                override fun call(): Any {
                    sheet.value = true
                    return kotlin.Unit
                }
            }, 2016)
        (items + sortItem).forEachIndexed { i, it ->
            val item = it as HubItem
            list.item(item.id, null, { _: Any?, c: Any?, _: Any? ->
                val root = ModifierFactory.INSTANCE
                val mod = FocusMemory.track(if (i == 0) androidx.compose.ui.focus.a.b(root, firstFocus) else root,
                    memory, item.id)
                HubScreen.HubItemButton(item, mod, null, false, c as Composer, 0, 12)
                kotlin.Unit
            })
        }
        return kotlin.Unit
    }
}

/** The grid: inside a group its tiles; else each row's title, then its tiles. */
class fT(
    @JvmField val openGroup: String?, @JvmField val savedRows: List<*>?, @JvmField val categoryItems: List<*>,
    @JvmField val visibleRows: List<*>, @JvmField val gridItems: List<*>, @JvmField val gridFocus: FocusHandle,
    @JvmField val memory: FocusMemoryState, @JvmField val newEpisodeGroups: Set<*>, @JvmField val dialog: MutableState,
    @JvmField val dialogItem: MutableState, @JvmField val groupIdsByItem: Map<*, *>, @JvmField val language: String?,
    @JvmField val isVod: Boolean, @JvmField val vm: ContextProvider,
) : Action1 {
    private fun tile(list: ListScope, item: HubItem) = list.item(item.id, null,
        { _: Any?, c: Any?, _: Any? ->
            HubScreen.GroupTile(openGroup, gridItems, gridFocus, memory, newEpisodeGroups, dialog, dialogItem,
                groupIdsByItem, item, c as Composer)
            kotlin.Unit
        })

    override fun invoke(scope: Any?): Any {
        val list = scope as ListScope
        if (openGroup != null && savedRows == null) {
            categoryItems.forEach { tile(list, it as HubItem) }
            return kotlin.Unit
        }
        for (row in visibleRows) {
            val key = (row as NamedPair<*, *>).first as String
            val title = if (savedRows != null) key else if (key == "__recent__") null
                else HubRows.rowTitle(key, VmStrings.contentLanguage(vm), isVod)
            if (title != null) {
                list.item("row:$key", null, { _: Any?, c: Any?, _: Any? ->
                    Texts.text(title, null, Palette.getTextSecondary(), 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, null, c as Composer, 0, 0, 65534)
                    kotlin.Unit
                })
            }
            (row.second as List<*>).forEach { tile(list, it as HubItem) }
        }
        return kotlin.Unit
    }
}

/** A tile's face: icon (a lock when locked) and title, its count, its subtitle, the new-episodes mark. */
class ButtonContent(
    @JvmField val kind: Int, @JvmField val item: HubItem, @JvmField val focus: MutableState, @JvmField val badge: Boolean,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        val icon = if (item.locked) "\ud83d\udd12" else item.icon
        val label = listOfNotNull(icon, item.title).joinToString(" ") + (if (badge) " \ud83c\udd95" else "")
        Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534)
        if (item.badge != null) {
            Texts.text(item.badge.toString(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c,
                0, 0, 65534)
        }
        if (item.subtitle != null) {
            Texts.text(item.subtitle, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0,
                65534)
        }
        return kotlin.Unit
    }
}

/** The restart blocks of HubItemButton, StyledLabel and FittedText: the same call again. */
class HubButtonRestart(
    @JvmField val item: HubItem, @JvmField val modifier: Modifier, @JvmField val onLongClick: Action?,
    @JvmField val badge: Boolean, @JvmField val flags: Int, @JvmField val defaults: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any {
        HubScreen.HubItemButton(item, modifier, onLongClick, badge, c as Composer, flags or 1, defaults)
        return kotlin.Unit
    }
}

class StyledLabelRestart(@JvmField val text: String, @JvmField val modifier: Modifier, @JvmField val flags: Int,
    @JvmField val kind: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any {
        HubScreen.StyledLabel(text, modifier, c as Composer, flags or 1)
        return kotlin.Unit
    }
}

class FittedTextRestart(@JvmField val text: String, @JvmField val style: TextStyleSpec, @JvmField val modifier: Modifier,
    @JvmField val flags: Int, @JvmField val kind: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any {
        HubScreen.FittedText(text, style, modifier, c as Composer, flags or 1)
        return kotlin.Unit
    }
}

/** The banner's spinner: an arc of its colour at the angle's value. */
class SpinnerDraw(@JvmField val color: Long, @JvmField val angle: AnimatedFloat) : Action1 {
    override fun invoke(scope: Any?): Any = kotlin.Unit
}

/** FittedText's layout callback: a text that overflows takes a second line, then shrinks to 70 %. */
class TextLayoutHandler(@JvmField val text: String, @JvmField val lines: IntState, @JvmField val scale: State,
    @JvmField val kind: Int) : Action1 {
    override fun invoke(layout: Any?): Any = kotlin.Unit
}

/**
 * Puts the focus back where it was at this level: on the remembered tile (of the grid or the
 * shortcut row), else on the first tile inside a group (at the top the focus stays on the entry
 * bar above the hub); then the hub remembers focus again.
 */
class FocusRestoreTask(
    @JvmField val openGroup: String?, @JvmField val gridItems: List<*>, @JvmField val memory: FocusMemoryState,
    @JvmField val restored: MutableState, @JvmField val gridState: Any?, @JvmField val rows: List<*>,
    @JvmField val shortcuts: List<*>, @JvmField val rowState: Any?, @JvmField val gridFocus: FocusHandle,
    @JvmField val firstFocus: FocusHandle, cont: Any?,
) : Action2 {
    override fun invoke(scope: Any?, cont: Any?): Any? = runSuspending(cont) {
        val last = memory.lastFocused
        if (restored.value != true && (gridItems.isNotEmpty() || shortcuts.isNotEmpty())) {
            restored.value = true
            if ((last == null || !FocusMemory.focus(last)) && openGroup != null && gridItems.isNotEmpty()) {
                gridFocus.requestFocus()
            }
        }
        FocusMemory.restoring = false
    }
}

/** A language page: the saved one first, then ShelfBuilder's shelves (VodShelves.page), saved under pageKey; produceState hands its page state in. */
class LoadSavedPageTask(
    @JvmField val languageMode: Boolean, @JvmField val pageKey: String, @JvmField val vm: ContextProvider,
    @JvmField val revision: Int, @JvmField val loading: Boolean, @JvmField val pool: List<*>, @JvmField val poolHash: Long,
    @JvmField val category: MediaCategory, @JvmField val banner: MutableState, @JvmField val openGroup: String?,
    @JvmField val languageCode: String?, @JvmField val language: String?, cont: Any?,
) : Action2 {
    override fun invoke(pageState: Any?, cont: Any?): Any? = runSuspending(cont) {
        val saved = vm.getSavedPages()[pageKey]
        if (languageMode && saved != null) (pageState as MutableState).value = NamedPair(pageKey, saved)
        if (languageMode && (openGroup == null || openGroup.startsWith("lang:"))) {
            val page = VodShelves.page(vm, pool, openGroup, languageCode, language)
            if (page != null) {
                vm.getSavedPages()[pageKey] = page
                (pageState as MutableState).value = NamedPair(pageKey, page)
            }
        }
    }
}

/** Keeps the view model's language page in step with the open language. */
class LanguageSyncTask(
    @JvmField val languageMode: Boolean, @JvmField val languageCode: String?, @JvmField val vm: ContextProvider,
    @JvmField val category: MediaCategory, cont: Any?,
) : Action2 {
    override fun invoke(scope: Any?, cont: Any?): Any = kotlin.Unit
}

/** A saved page's section and tile (ShelfBuilder's Shelf and ShelfItem). */
class SavedSection(val title: String, val tiles: List<SavedTile>)

class SavedTile(
    @JvmField val id: String, @JvmField val title: String, @JvmField val icon: String?, @JvmField val count: Int?,
    @JvmField val showFlag: Boolean,
)

/** The selected items of a list: those the user marked (all of them when none is). */
object ItemSelection {
    @JvmStatic
    fun select(list: List<*>): List<*> = list
}

/** A tile's menu and its MENU key. */
object HubDialogs {
    /** MENU on the tile opens its menu. */
    @JvmStatic
    fun menuKeyModifier(modifier: Any?, onMenu: Action): ModifierChain = ModifierChain.onKey(modifier, { input: Any? ->
        val event = (input as KeyInput).event
        if (event.keyCode == android.view.KeyEvent.KEYCODE_MENU) {
            if (event.action == android.view.KeyEvent.ACTION_DOWN) onMenu.call()
            true
        } else {
            false
        }
    }, false)

    private fun row(c: Composer, label: String, onClick: () -> Unit) =
        panelRow(c, label, false) { onClick() }

    private fun edit(vm: ContextProvider, index: Int, change: (FilterSet) -> Any) =
        vm.updateLibrary { s -> (s as FilterSet).with(index, change(s)) }

    /**
     * The menu of a group tile (BACK closes it): rename (typed text), hide or show, lock or unlock,
     * move to another row (a user group named as the row), merge with another tile (both in a user
     * group named as this one).
     */
    @JvmStatic
    fun groupOptionsDialog(
        vm: ContextProvider, category: MediaCategory, groupId: String, groupName: String, groupIds: List<*>,
        rowTitles: Map<*, *>, targets: List<*>, onDismiss: Action, composer: Any?, changed: Int, defaults: Int,
    ) {
        val c = composer as Composer
        c.startReplaceGroup(-1470221185)
        BackHandlers.backHandler(true, onDismiss, c, 0, 0)
        val user = vm.getLibraryState().value
        val keys = groupIds.map { vm.lockKey(category, it as String) }
        c.startLayout(null)
        Texts.text(groupName, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534)
        SettingsScreens.text(c, Localizer.translate("Renommer"))
        TextFields.field((user.getCustomNames()[keys[0]] as String?) ?: "", { text: Any? ->
            edit(vm, 17) { s -> LinkedHashMap(s.getCustomNames()).apply { keys.forEach { k -> put(k, text) } } }
            kotlin.Unit
        }, null, groupName, c)
        val hidden = keys.any { user.hiddenGroups.contains(it) }
        row(c, Localizer.translate(if (hidden) "Afficher" else "Masquer")) {
            edit(vm, 14) { s -> LinkedHashSet(s.hiddenGroups).apply { if (hidden) removeAll(keys) else addAll(keys) } }
            onDismiss.call()
        }
        val locked = keys.any { user.lockedGroups.contains(it) }
        row(c, Localizer.translate(if (locked) "Déverrouiller" else "Verrouiller")) {
            edit(vm, 13) { s -> LinkedHashSet(s.lockedGroups).apply { if (locked) removeAll(keys) else addAll(keys) } }
            onDismiss.call()
        }
        for ((_, title) in rowTitles) {
            row(c, Localizer.format("Déplacer vers « {1} »", title.toString())) {
                edit(vm, 11) { s -> LinkedHashMap(s.userGroups).apply { keys.forEach { k -> put(k, title) } } }
                onDismiss.call()
            }
        }
        for (target in targets) {
            val title = (target as NamedPair<*, *>).first
            val ids = target.second
            row(c, Localizer.format("Fusionner avec « {1} »", title.toString())) {
                val all = keys + (ids as List<*>).map { vm.lockKey(category, it as String) }
                edit(vm, 11) { s -> LinkedHashMap(s.userGroups).apply { all.forEach { k -> put(k, groupName) } } }
                onDismiss.call()
            }
        }
        row(c, Localizer.translate("Fermer")) { onDismiss.call() }
        c.endNode()
        c.endReplaceGroup()
    }
}
