/*
 * Builds the seasons and episodes of a series in two ways: from the loaded catalogue, by parsing «
 * S01 E02 » codes out of item names, or from an Xtream panel's get_series_info answer fetched on
 * the IO dispatcher. Both paths produce a FilterSetState. The Xtream path also writes that state
 * to the view model's seriesInfo and fills the details cache. SeriesDownloads reads seriesInfo
 * back to pick the episodes it hands to the recording task, or toggles the series in the
 * autoDownloads setting.
 */
package unnamed

import com.garvifen.app.data.ContentKind
import com.garvifen.app.data.MediaSource
import com.garvifen.app.data.SourceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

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
        /**
         * The match is case-insensitive and between word boundaries. "S01E02", "s1 e2" and "S12
         * E105" match, with the season and episode as groups; "S123E1" does not, since the season
         * takes at most two digits.
         */
        private val episodeCode = Regex("(?i)\\bS(\\d{1,2})\\s*E(\\d{1,3})\\b")

        /** The seasons of [series] from the catalogue: the items of its parent, by their « S01 E02 » code. */
        @JvmStatic
        fun fromCatalogue(series: MediaSource, items: List<MediaSource>): FilterSetState {
            // Items sharing this parent are grouped together. A series with no parentId uses its
            // own id, so its episodes are the items whose parentId is that id.
            val parent = series.parentId ?: series.id
            val bySeason = sortedMapOf<Int, MutableList<NamedEntry>>()
            for (item in items) {
                // Keeps items under the parent plus the series item itself, so an entry standing
                // alone becomes a one-episode season.
                if (item.parentId != parent && item.id != series.id) continue
                val code = episodeCode.find(item.name)
                // An item with no code goes to season 1 and is numbered after what that season
                // already holds, so three code-less items in a row get 1, 2 and 3. "Show S02 E07"
                // goes to season 2 as episode 7.
                val season = code?.groupValues?.get(1)?.toInt() ?: 1
                val number = code?.groupValues?.get(2)?.toInt() ?: (bySeason[season]?.size ?: 0) + 1
                bySeason.getOrPut(season) { ArrayList() }.add(NamedEntry(item.name, item.id, number, item))
            }
            // The sorted map yields seasons in ascending order. Episodes are sorted by number
            // within each season, and equal numbers keep catalogue order because sortedBy is
            // stable.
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
        // Choice 3 only flips the series in autoDownloads: if present it is removed, if absent it
        // is added as true. Nothing is recorded.
        if (choice == 3) {
            vm.settingsStore.update { s ->
                s.copy(autoDownloads = if (series.id in s.autoDownloads) s.autoDownloads - series.id else s.autoDownloads + (series.id to true))
            }
            return
        }
        val info = vm.seriesInfo.value as FilterSetState?
        val episodes = when (choice) {
            // Prefers the next episode that findNextEpisode reports for the loaded info. With no
            // info or no such episode it falls back to the picked season's first entry, and
            // listOfNotNull leaves the list empty if that is null too.
            0 -> listOfNotNull(info?.let { vm.findNextEpisode(it) }?.e as NamedEntry? ?: season?.entries?.firstOrNull())
            1 -> season?.entries.orEmpty()
            else -> info?.getSeasons().orEmpty().flatMap { it.entries }
        }
        // Entries without a catalogue item are dropped, because the program is built from that
        // item's id and url.
        val programs = episodes.mapNotNull { e -> e.item?.let { com.garvifen.app.data.Program(it.id, e.name, it.url) } }
        CoroutineBuilders.createCoroutineOn(ScopeProvider.scopeOf(vm), null,
            RecordingScheduleLambda(programs, vm, false, System.currentTimeMillis(), ChannelInfo(series.id, series.name), null), 3)
    }
}

/** The seasons of an Xtream series from its panel (get_series_info), read off the main thread when its detail screen opens. */
object XtreamSeries {
    @JvmStatic
    fun load(vm: MainViewModel, series: MediaSource) {
        // Only a playlist that is both the series's provider and of Xtream type can answer.
        // Otherwise nothing is loaded and seriesInfo keeps its value.
        val source = (vm.getPlaylists().value as List<*>).filterIsInstance<PlaylistSource>()
            .firstOrNull { it.id == series.providerId && it.type == SourceType.XTREAM } ?: return
        // The panel's series id is whatever follows ":series:" in the catalogue id, so
        // "7:series:1234" gives "1234". An id without that marker yields "" and load returns.
        val id = series.id.substringAfter(":series:", "").ifEmpty { return }
        vm.scope.launch {
            val state = try {
                // fetch performs a blocking request and the parsing, so it runs on Dispatchers.IO.
                // A failed request or malformed JSON lands in the catch, which stores the message
                // in seriesError and leaves seriesInfo untouched.
                withContext(Dispatchers.IO) { fetch(vm, source, id, series) }
            } catch (e: Exception) {
                vm.seriesError.value = e.message
                return@launch
            }
            // Publishes only if the very same series object is still selected, so an answer that
            // arrives after another series was opened is dropped.
            if (vm.getSelectedSeries() === series) vm.seriesInfo.value = state
        }
    }

    private fun fetch(vm: MainViewModel, source: PlaylistSource, id: String, series: MediaSource): FilterSetState {
        val client = vm.getServices().xtreamClient
        val api = client.apiUrl(source.server, source.username, source.password)
        // An answer that is not a JSON object becomes null, which yields no seasons and no info
        // instead of an error.
        val answer = Json.parseToJsonElement(vm.getServices().get("$api&action=get_series_info&series_id=$id")) as? JsonObject
        val info = answer?.get("info") as? JsonObject
        // "episodes" is an object keyed by season number, each value an array of episode objects;
        // elements that are not objects are skipped.
        val seasons = (answer?.get("episodes") as? JsonObject).orEmpty().map { (season, list) ->
            val episodes = (list as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }.map { e ->
                val epId = text(e["id"]).orEmpty()
                // An episode with no title shows its id instead.
                val title = text(e["title"]) ?: epId
                val url = client.streamUrl(source.server, source.username, source.password, "series", epId,
                    text(e["container_extension"]) ?: "mp4")
                // episode_num is read as text, so it may be a JSON string or a number; a missing
                // or non-numeric value gives 0. Each episode's id has the form "<playlist
                // id>:episode:<episode id>".
                NamedEntry(title, epId, text(e["episode_num"])?.toIntOrNull() ?: 0, MediaSource("${source.id}:episode:$epId",
                    source.id, title, series.imageUrl, series.poster, series.groupTitle, 0, url, ContentKind.SERIES,
                    null, emptyMap(), null, null, series.id), "", text((e["info"] as? JsonObject)?.get("plot")))
            }
            // A season key that is not a number counts as season 1.
            NamedList(episodes.sortedBy { it.getNumber() }, season.toIntOrNull() ?: 1)
        }.sortedBy { it.getNumber() }
        val releaseDate = text(info?.get("releaseDate"))
        val details = ItemDetails(title = series.name, synopsis = text(info?.get("plot")), posterUrl = text(info?.get("cover")),
            genres = text(info?.get("genre"))?.split(',')?.map { it.trim() }.orEmpty(), releaseDate = releaseDate,
            cast = text(info?.get("cast"))?.split(',')?.map { it.trim() }.orEmpty())
        // Stored under the series id in detailsCache, whether or not load later publishes the
        // state.
        vm.mediaRepository.detailsCache[series.id] = details
        return FilterSetState(seasons, details.synopsis, null, null, null, text(info?.get("cast")), releaseDate,
            details.posterUrl, text(info?.get("genre")))
    }

    /**
     * JSON null, arrays, objects and empty strings all count as absent, so every ?: fallback above
     * covers all four cases.
     */
    private fun text(e: JsonElement?): String? = (e as? JsonPrimitive)?.contentOrNull?.ifEmpty { null }
}
