package unnamed

import buildShelves
import com.garvifen.app.data.AppSettings
import com.garvifen.app.data.Channel
import com.garvifen.app.data.MediaSource
import com.garvifen.app.data.VodGroupBy
import com.garvifen.app.data.VodSort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A section of shelves (SectionBuilder's and ShelfBuilder's): its [genre], [country] (or year), group [ids] and item ids ([items]). */
data class FilterSection(
    @JvmField val key: String, @JvmField val genre: String, @JvmField val country: String? = null,
    @JvmField val ids: List<String> = emptyList(), @JvmField val items: List<String> = emptyList(),
    @JvmField val totalCount: Int = (ids + items).distinct().size,
) {
    /** Kotlin's default-arguments constructor as SectionBuilder calls it (the items and count left to their defaults). */
    @Suppress("UNCHECKED_CAST")
    constructor(mask: Int, key: String, genre: String, country: String?, ids: List<*>) :
        this(key, genre, country, ids as List<String>)
}

/** A row of shelf tiles. */
data class Shelf(val key: String, val items: List<ShelfItem>)

/** A shelf tile: what it opens ([act]: lang, ids, group, groups, added) and with what ([arg], [ids], [keys]). */
data class ShelfItem(
    val id: String, val title: String, val icon: String, val count: Int = 0, val hasSubItems: Boolean = false,
    val act: String, val arg: String? = null, val ids: List<String> = emptyList(), val keys: List<String> = emptyList(),
)

/** How many items the shelves were built from. */
class ResultCount(@JvmField var value: Int = 0)

typealias BrowseItem = MediaItem

/** The shelves' orders: oldest added first, newest added first. */
object ItemOrder {
    @JvmField val FIRST_SEEN: Comparator<MediaItem> = compareBy { it.addedAt ?: 0L }
    @JvmField val LATEST_ADDED: Comparator<MediaItem> = compareByDescending { it.addedAt ?: 0L }
}

object YearParser {
    @JvmStatic
    fun parse(text: String?): ParsedTitle = TitleParser.parse(text)
}

fun LocaleParser.displayName(code: String, language: String?) = languageName(code, language ?: "fr")
fun LocaleParser.flag(code: String) = languageLogo(code)

/** A text of the string table (StringResources) in [language]. */
fun localize(language: String?, key: String): String = StringResources.get(language ?: "fr", key)

class TextNormalizer {
    /** The text lower case, without accents or signs, padded with spaces. */
    fun normalize(text: String): Any? = SectionBuilder.textCache.get(text)
}

/** SectionBuilder under the name ShelfBuilder calls it. */
object MediaGrouper {
    @JvmField val showKeywords: List<String> = SectionBuilder.showKeywords
    @JvmField val textNormalizer = TextNormalizer()

    fun languageSections(group: String?, language: String?): List<String?> =
        @Suppress("UNCHECKED_CAST") (SectionBuilder.languagesFor(group, language) as List<String?>)

    fun isAnimation(group: String?, genres: List<String>) = SectionBuilder.isAnimation(group, genres)
    fun isDocumentary(group: String?, genres: List<String>) = SectionBuilder.isDocumentary(group, genres)
    fun containsKeyword(text: String?, keywords: List<String>) = SectionBuilder.matchesAnyKeyword(text, keywords)

    @Suppress("UNCHECKED_CAST")
    fun buildSections(items: List<MediaItem>): List<FilterSection> =
        SectionBuilder.buildSections(ArrayList(items)) as List<FilterSection>

    fun addToMultiMap(map: LinkedHashMap<String, MutableList<String>>, key: String, value: String) =
        SectionBuilder.appendIfNotLast(map, key, value)
}

/**
 * Films and series grouped by language (VodGroupBy.LANGUAGE) under the entry bar until the hub shows them:
 * ShelfBuilder's shelves, a language tile opens its own (BACK returns), another tile its items sorted by sortVod.
 */
object VodShelves {
    @JvmStatic
    fun show(vm: ContextProvider, category: MediaCategory, c: Composer) {
        val group = (vm.shelfGroup.value as List<*>?)?.takeIf { it[0] == category }?.get(1) as String?
        if (group != null) BackHandlers.backHandler(true, { vm.shelfGroup.value = null; Unit }, c, 0, 0)
        val key = listOf(category, group, vm.items.value, vm.revision.value)
        if (vm.shelvesKey != key) {
            vm.shelvesKey = key
            vm.shelves.value = null
            @Suppress("UNCHECKED_CAST") val pool = vm.buildPool(category, vm.items.value) as List<MediaSource>
            vm.scope.launch {
                val page = withContext(Dispatchers.Default) {
                    buildShelves(vm, pool, ResultCount(), group?.let { "lang" }, group, "fr")
                }
                if (vm.shelvesKey == key) vm.shelves.value = page
            }
        }
        @Suppress("UNCHECKED_CAST") val page = vm.shelves.value as List<Shelf>? ?: return
        c.startReplaceGroup(1832)
        val first = c.rememberedValue().let { if (it == Composer.Empty) FocusHandles.create(c) else it } as FocusHandle
        c.endReplaceGroup()
        for (tile in page.flatMap { it.items }) {
            AppRoot.button(c, "${tile.icon} ${tile.title}" + if (tile.count > 0) "  (${tile.count})" else "",
                first.takeIf { tile === page.first().items.first() }) { open(vm, category, tile) }
        }
        @Suppress("UNCHECKED_CAST")
        if (group != null) Effects.launched(c, FocusRequestEffect(first, null) as Function2<Any?, Any?, Any?>, page)
    }

    private fun open(vm: MainViewModel, category: MediaCategory, tile: ShelfItem) {
        if (tile.act == "lang") {
            vm.shelfGroup.value = listOf(category, tile.arg)
            return
        }
        val s = vm.getSettings().value as AppSettings
        val keys = (tile.ids + tile.keys + listOfNotNull(tile.arg)).toSet()
        @Suppress("UNCHECKED_CAST") val pool = vm.buildPool(category, vm.items.value) as List<Channel>
        val items = if (tile.act == "added") pool else pool.filter { (it.parentId ?: it.id) in keys || it.group in keys }
        val sort = if (tile.act == "added") VodSort.ADDED else if (category == MediaCategory.SERIES) s.seriesSort else s.movieSort
        val repository = vm.mediaRepository
        vm.target.value = HubTarget.Items(tile.title, ScheduleHelper.sortVod(items, sort, vm.getLibraryState().value) {
            repository.detailsCache[it.parentId ?: it.id]?.releaseDate
        })
    }

    /** The sort panel's « Regrouper » until the hub shows it: the next grouping of films and series (DispatchTask 28). */
    @JvmStatic
    fun groupByButton(vm: MainViewModel, c: Composer) {
        val current = (vm.getSettings().value as AppSettings).vodGroupBy
        AppRoot.button(c, Localizer.translate("Regrouper : {1}", current.label)) {
            DispatchTask(28, vm, VodGroupBy.entries[(current.ordinal + 1) % VodGroupBy.entries.size]).invoke()
        }
    }
}

/** DispatchTask 28's edit: the films' and series' grouping. */
class GroupByUpdate(kind: Int, @JvmField val value: VodGroupBy) : SettingsEdit() {
    override fun edit(s: AppSettings) = s.copy(vodGroupBy = value)
}
