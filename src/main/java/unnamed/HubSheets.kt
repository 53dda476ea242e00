// The hub's sort panel (HubSheets.manageSheet, filled by ContentListBuilder): its section titles,
// sort rows and footers, each a plain clickable row.
package unnamed

import com.garvifen.app.data.AppSettings
import com.garvifen.app.data.ChannelGrouping
import com.garvifen.app.data.HubSort
import com.garvifen.app.data.VodGroupBy
import com.garvifen.app.data.VodSort
import kotlin.jvm.functions.Function3

/** Localizer under the names the hub's files give it. */
object Translations {
    @JvmStatic fun tr(text: String): String = Localizer.translate(text)

    @JvmStatic fun translate(text: String): String = Localizer.translate(text)
}

/** LazyListScope.item as R8 left it: add(scope, key, content, defaults). */
object ListItems {
    @JvmStatic
    fun add(scope: ListScope, key: Any?, content: Any?, defaults: Int) = scope.item(key, null, content)

    /** tv-material3's ListItem(selected, onClick, headline, modifier, enabled, onLongClick, supporting, leading, ...): a clickable row of its slots. */
    @JvmStatic
    fun selectable(selected: Boolean, onClick: Any?, headline: Any?, modifier: Any?, enabled: Boolean, onLongClick: Any?,
        supporting: Any?, leading: Any?, trailing: Any?, elevation: Float, shape: Any?, colors: Any?, scale: Any?, border: Any?,
        glow: Any?, interaction: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int) {
        val c = composer as Composer
        @Suppress("UNCHECKED_CAST")
        c.startLayout(ModifierChain.clickable(modifier, onClick as () -> Any?, onLongClick as (() -> Any?)?))
        for (slot in listOf(leading, headline, supporting, trailing)) {
            @Suppress("UNCHECKED_CAST")
            (slot as ((Any?, Any?) -> Any?)?)?.invoke(c, 0)
        }
        c.endNode()
    }
}

/** A row of the panel: one clickable text, marked when it is the current choice. */
internal fun panelRow(composer: Any?, label: String, current: Boolean, onClick: () -> Any?) {
    val c = composer as Composer
    c.startLayout(ModifierChain.clickable(null, { onClick(); kotlin.Unit }, null))
    Texts.text((if (current) "\u2713 " else "") + label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
        null, null, c, 0, 0, 65534)
    c.endNode()
}

internal fun panelTitle(key: Int, title: String) = Callbacks(key, { _: Any?, c: Any?, _: Any? ->
    Texts.text(Localizer.translate(title), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
        c as Composer, 0, 0, 65534)
    kotlin.Unit
}, true)

/** The section titles of the panel. */
object SectionHeaders {
    @JvmField val chunkTitle = panelTitle(-1, "Groupes")
    @JvmField val smartSortTitle = panelTitle(-2, "Tris intelligents")
    @JvmField val sortTitle = panelTitle(-3, "Trier par")
    @JvmField val vodFooterTitle = panelTitle(-4, "Grouper par")
    @JvmField val hubSmartTitle = panelTitle(-5, "Tris intelligents")
    @JvmField val hubSortTitle = panelTitle(-6, "Trier par")
    @JvmField val hubFooterTitle = panelTitle(-7, "Regroupement")
    @JvmField val commonFooterTitle = panelTitle(-8, "Groupes masqués")
}

private fun settingsOf(state: MutableState) = state.value as AppSettings

/** A smart hub sort (numbered) or a plain one: ENTER dispatches it (HubSortAction 0 and 1). */
class SmartHubRow(
    @JvmField val sort: HubSort, @JvmField val index: Int, @JvmField val focus: Brush?, @JvmField val vm: ContextProvider,
    @JvmField val state: MutableState, @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val hint = if (sort.hint.isEmpty()) "" else " · " + sort.hint
        panelRow(composer, "${index + 1}. ${sort.label}$hint", settingsOf(state).hubSort == sort) {
            HubSortAction(vm, sort, 0).call()
        }
        return kotlin.Unit
    }
}

class HubSortRow(
    @JvmField val sort: HubSort, @JvmField val vm: ContextProvider, @JvmField val state: MutableState,
    @JvmField val compact: Boolean, @JvmField val defaults: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        panelRow(composer, sort.label, settingsOf(state).hubSort == sort) { HubSortAction(vm, sort, 1).call() }
        return kotlin.Unit
    }
}

/** Picks a film or series sort: onPick when the caller gives one, else the setting of the category. */
internal fun pickVodSort(vm: ContextProvider, sort: VodSort, isSeries: Boolean, onPick: Mapper?) {
    if (onPick != null) {
        onPick.invoke(sort)
    } else {
        vm.settingsStore.update { if (isSeries) it.copy(seriesSort = sort) else it.copy(movieSort = sort) }
    }
}

class SmartSortRow(
    @JvmField val sort: VodSort, @JvmField val hint: String?, @JvmField val current: VodSort?, @JvmField val index: Int,
    @JvmField val items: List<*>, @JvmField val focus: Brush?, @JvmField val onPick: Mapper?,
    @JvmField val vm: ContextProvider, @JvmField val isSeries: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val label = "${index + 1}. ${sort.label}" + if (hint == null) "" else " · $hint"
        panelRow(composer, label, sort == current) { pickVodSort(vm, sort, isSeries, onPick) }
        return kotlin.Unit
    }
}

class SortRow(
    @JvmField val sort: VodSort, @JvmField val current: VodSort?, @JvmField val onPick: Mapper?,
    @JvmField val vm: ContextProvider, @JvmField val isSeries: Boolean, @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        panelRow(composer, sort.label, sort == current) { pickVodSort(vm, sort, isSeries, onPick) }
        return kotlin.Unit
    }
}

/** Three entries of the panel's first grid: (label, value) pairs; ENTER hands the pair to onPick. */
class ChunkRow(
    @JvmField val entries: List<*>, @JvmField val query: String?, @JvmField val focus: Brush?,
    @JvmField val onPick: Mapper?, @JvmField val columns: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        for (entry in entries) {
            val label = (entry as? NamedPair<*, *>)?.getFirst() ?: Localizer.translate("Tout")
            panelRow(composer, label.toString(), false) { onPick?.invoke(entry) }
        }
        return kotlin.Unit
    }
}

/** The footers: 0 shows hidden groups or not, 1 the channel grouping, 2 the film and series grouping. */
class SortFooter(@JvmField val vm: ContextProvider, @JvmField val state: MutableState, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val s = settingsOf(state)
        when (kind) {
            0 -> panelRow(composer, Localizer.translate("Afficher les groupes masqués") + " · " +
                Localizer.translate(if (s.showHiddenGroups) "Activé" else "Désactivé"), false) {
                vm.settingsStore.update { it.copy(showHiddenGroups = !it.showHiddenGroups) }
            }
            1 -> panelRow(composer, s.channelGrouping.label, false) {
                vm.settingsStore.update {
                    it.copy(channelGrouping = ChannelGrouping.entries[(it.channelGrouping.ordinal + 1) % ChannelGrouping.entries.size])
                }
            }
            else -> panelRow(composer, s.vodGroupBy.label, false) {
                DispatchTask(28, vm, VodGroupBy.entries[(s.vodGroupBy.ordinal + 1) % VodGroupBy.entries.size]).invoke()
            }
        }
        return kotlin.Unit
    }
}

object HubSheets {
    /**
     * The sort panel over the hub: a column filled by ContentListBuilder (film or series sorts when
     * isVod, else the hub sorts), BACK closes it. As Kotlin's defaults: a set bit 3..8 of defaults
     * leaves items, initialIndex, sort, query, itemContent and onPick at their defaults.
     */
    @JvmStatic
    fun manageSheet(
        vm: ContextProvider, isVod: Boolean, isSeries: Boolean, items: List<*>?, initialIndex: Int, sort: VodSort?,
        query: String?, itemContent: Mapper?, onPick: Mapper?, onClose: Action, composer: Any?, changed: Int,
        defaults: Int,
    ) {
        val c = composer as Composer
        c.startReplaceGroup(-1880266107)
        BackHandlers.backHandler(true, onClose, c, 0, 0)
        val settings = StateKt.collectAsState(vm.settings, c)
        val content = ContentListBuilder(isVod, items ?: emptyList<Any?>(), initialIndex, sort, isSeries, null, vm,
            settings, query, itemContent, onPick)
        LazyLists.column(null, null, null, null, null, null, true, content, c, 0, 0)
        c.endReplaceGroup()
    }
}
