package unnamed

import com.garvifen.app.data.ContentKind
import com.garvifen.app.data.MediaSource
import java.util.concurrent.ConcurrentHashMap

/** A film or series of the catalogue as the shelves read it: [sourceId] is the film's id or the series' (its episodes' parent). */
class VodEntry(@JvmField val item: MediaSource) {
    val sourceId: String get() = item.parentId ?: item.id
    val thumbUrl: String? get() = item.thumbUrl
    val metadata: ExtraInfo? get() = item.info
    val group: String get() = item.group
    val kind: ContentKind get() = item.kind
    val name: String get() = if (item.kind == ContentKind.SERIES) seriesTitle(item.name) else item.name
}

object MediaSources {
    /** One entry a film or series (a series' episodes give one). */
    @JvmStatic
    fun prepare(items: List<MediaSource>): List<VodEntry> = items.map(::VodEntry).distinctBy { it.sourceId }
}

/** What a user's correction (« Mauvaise fiche ») tells of an item: its year, and the catalogue's language and country. */
data class TitleInfo(
    val year: Int? = null, val rating: Double? = null, val ratingSource: String? = null, val voteCount: Int? = null,
    val genres: List<String> = emptyList(), val language: String? = null, val country: String? = null,
    val overview: String? = null, val cast: List<String> = emptyList(), val runtime: Int? = null, val posterUrl: String? = null,
)

/** A correction as stored: the item's [key], the [title] typed and what it gives. */
class StoredMatch(@JvmField val key: String, @JvmField val title: String, @JvmField val match: TitleInfo)

/** ShelfBuilder's details: an ItemDetails with an overview (its synopsis) and a runtime (its duration). */
fun MediaDetails(
    year: Int?, rating: Double?, ratingSource: String?, voteCount: Int?, genres: List<String>, language: String?,
    countries: List<String>, overview: String?, cast: List<String>, runtime: Int?, posterUrl: String?,
) = ItemDetails(year = year, rating = rating, ratingSource = ratingSource, voteCount = voteCount, genres = genres,
    language = language, countries = countries, synopsis = overview, cast = cast, duration = runtime, posterUrl = posterUrl)

fun ItemDetails.copy(
    year: Int?, rating: Double?, ratingSource: String?, voteCount: Int?, genres: List<String>, language: String?,
    countries: List<String>, overview: String?, cast: List<String>,
) = copy(year = year, rating = rating, ratingSource = ratingSource, voteCount = voteCount, genres = genres,
    language = language, countries = countries, synopsis = overview, cast = cast)

/**
 * The details of films and series (vm.mediaRepository): read from the catalogue item ([loadDetails]), those the
 * detail screen fetched ([detailsCache], by [cacheKeyOf]), and the user's corrections ([matches]).
 */
class MediaRepository(private val vm: MainViewModel) {
    @JvmField val detailsCache = ConcurrentHashMap<String, ItemDetails>()
    @JvmField val matches = ConcurrentHashMap<String, StoredMatch>()

    /** Reads the user's corrections of the catalogue's items into [matches]. */
    suspend fun awaitReady() {
        val names = vm.getLibraryState().value.getCustomNames()
        matches.keys.retainAll(names.keys)
        for (item in MediaSources.prepare(vm.items.value)) {
            val title = names[item.sourceId] as? String ?: continue
            val country = LocaleParser.detectCountry(item.group)
            matches[item.sourceId] = StoredMatch(item.sourceId, title, TitleInfo(year = TitleParser.parse(title).year,
                language = item.metadata?.language, country = country))
        }
    }

    fun cacheKeyOf(source: VodEntry): String = source.sourceId

    /** A correction counts while it is still the user's name of the item. */
    fun isUsable(stored: StoredMatch): Boolean = vm.getLibraryState().value.getCustomNames()[stored.key] == stored.title

    /** The item's details as the catalogue gives them: year (from the title when not given), language, poster. */
    fun loadDetails(source: VodEntry): ItemDetails? {
        val info = source.metadata
        val year = info?.year ?: TitleParser.parse(source.name).year
        if (year == null && info?.language == null && source.thumbUrl == null) return null
        return ItemDetails(title = source.name, year = year, language = info?.language, posterUrl = source.thumbUrl,
            countries = listOfNotNull(LocaleParser.detectCountry(source.group)))
    }

    fun loadDetails(source: MediaSource): ItemDetails? = loadDetails(VodEntry(source))
}
