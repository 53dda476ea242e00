package unnamed

import buildShelves
import com.garvifen.app.data.AppSettings
import com.garvifen.app.data.Channel
import com.garvifen.app.data.MediaSource
import com.garvifen.app.data.VodGroupBy
import com.garvifen.app.data.VodSort
import kotlinx.coroutines.Dispatchers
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
 * The hub's language pages of films and series (VodGroupBy.LANGUAGE): ShelfBuilder's shelves as saved sections; a
 * language tile opens its page (lang:CODE, the hub's open group), another tile its items sorted by sortVod.
 */
object VodShelves {
    private val titles = mapOf("__lang__" to "Langues", "__year__" to "Années", "__theme__" to "Thèmes", "__country__" to "Pays")

    @JvmStatic
    suspend fun page(vm: ContextProvider, pool: List<*>, openGroup: String?, languageCode: String?, language: String?): SavedPage? {
        val count = ResultCount()
        @Suppress("UNCHECKED_CAST") val shelves = withContext(Dispatchers.Default) {
            buildShelves(vm, pool as List<MediaSource>, count, openGroup, languageCode, language ?: "fr")
        } ?: return null
        val sections = shelves.map { shelf ->
            SavedSection(Localizer.translate(titles[shelf.key] ?: ""), shelf.items.map { tile ->
                vm.shelfTiles[tile.id] = tile
                SavedTile(tile.id, tile.title, tile.icon, tile.count.takeIf { it > 0 }, false)
            })
        }
        return SavedPage(sections, count.value)
    }

    /** Opens a shelf tile's items (false for a language tile, which the hub opens as its group). */
    @JvmStatic
    fun open(vm: ContextProvider, category: MediaCategory, id: String): Boolean {
        val tile = vm.shelfTiles[id] as ShelfItem? ?: return false
        if (tile.act == "lang") return false
        val s = vm.getSettings().value as AppSettings
        val keys = (tile.ids + tile.keys + listOfNotNull(tile.arg)).toSet()
        @Suppress("UNCHECKED_CAST") val pool = vm.buildPool(category, vm.items.value) as List<Channel>
        val items = if (tile.act == "added") pool else pool.filter { (it.parentId ?: it.id) in keys || it.group in keys }
        val sort = if (tile.act == "added") VodSort.ADDED else if (category == MediaCategory.SERIES) s.seriesSort else s.movieSort
        HubScreen.openTarget(vm, HubTarget.Items(tile.title, ScheduleHelper.sortVod(items, sort, vm.getLibraryState().value) {
            vm.mediaRepository.detailsCache[it.parentId ?: it.id]?.releaseDate
        }))
        return true
    }
}

/** DispatchTask 28's edit: the films' and series' grouping. */
class GroupByUpdate(kind: Int, @JvmField val value: VodGroupBy) : SettingsEdit() {
    override fun edit(s: AppSettings) = s.copy(vodGroupBy = value)
}
