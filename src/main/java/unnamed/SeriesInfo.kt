package unnamed

import com.garvifen.app.data.MediaSource

/**
 * What is known of a series beside its catalogue item (the detail screen's FilterSetState): its
 * [seasons] with their episodes, and the [overview], [score], [backdrop], [trailerKey], [cast] (names
 * between commas) and [releaseDate] its source gives.
 */
class FilterSetState @JvmOverloads constructor(
    private val seasons: List<NamedList>, private val overview: String? = null, private val score: Int? = null,
    private val backdrop: String? = null, private val trailerKey: String? = null, private val cast: String? = null,
    private val releaseDate: String? = null, private val poster: String? = null, private val genre: String? = null,
) {
    fun getPoster() = poster
    fun getGenre() = genre
    fun getSeasons() = seasons
    fun getOverview() = overview
    fun getScore() = score
    fun getBackdrop() = backdrop
    fun getTrailerKey() = trailerKey
    fun getCast() = cast
    fun getReleaseDate() = releaseDate

    companion object {
        private val episodeCode = Regex("(?i)\\bS(\\d{1,2})\\s*E(\\d{1,3})\\b")

        /** The seasons of [series] from the catalogue: the items of its parent, by their « S01 E02 » code. */
        @JvmStatic
        fun fromCatalogue(series: MediaSource, items: List<MediaSource>): FilterSetState {
            val parent = series.parentId ?: series.id
            val bySeason = sortedMapOf<Int, MutableList<NamedEntry>>()
            for (item in items) {
                if (item.parentId != parent && item.id != series.id) continue
                val code = episodeCode.find(item.name)
                val season = code?.groupValues?.get(1)?.toInt() ?: 1
                val number = code?.groupValues?.get(2)?.toInt() ?: (bySeason[season]?.size ?: 0) + 1
                bySeason.getOrPut(season) { ArrayList() }.add(NamedEntry(item.name, item.id, number, item))
            }
            return FilterSetState(bySeason.map { (n, eps) -> NamedList(eps.sortedBy { it.getNumber() }, n) })
        }
    }
}

/** The series' name without its episode code: « Les Veilleurs S01 E02 » gives « Les Veilleurs ». */
fun seriesTitle(name: String): String = name.replace(Regex("(?i)\\s*S\\d{1,2}\\s*E\\d{1,3}.*$"), "").trim()

/** « Télécharger » (DownloadChoiceHandler): 0 the next episode (else the season's first), 1 the season, 2 the series, 3 new episodes automatically or not. */
object SeriesDownloads {
    @JvmStatic
    fun choose(vm: MainViewModel, series: MediaSource, season: NamedList?, choice: Int) {
        if (choice == 3) {
            vm.settingsStore.update { s ->
                s.copy(autoDownloads = if (series.id in s.autoDownloads) s.autoDownloads - series.id else s.autoDownloads + (series.id to true))
            }
            return
        }
        val info = vm.seriesInfo.value as FilterSetState?
        val episodes = when (choice) {
            0 -> listOfNotNull(info?.let { vm.findNextEpisode(it) }?.e as NamedEntry? ?: season?.entries?.firstOrNull())
            1 -> season?.entries.orEmpty()
            else -> info?.getSeasons().orEmpty().flatMap { it.entries }
        }
        val programs = episodes.mapNotNull { e -> e.item?.let { com.garvifen.app.data.Program(it.id, e.name, it.url) } }
        CoroutineBuilders.createCoroutineOn(ScopeProvider.scopeOf(vm), null,
            RecordingScheduleLambda(programs, vm, false, System.currentTimeMillis(), ChannelInfo(series.id, series.name), null), 3)
    }
}
