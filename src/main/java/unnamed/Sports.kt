// Sports: the sports API client, the followed leagues' store, the picker's states and the jobs
// that LeagueSearchContinuation, LeagueGridContent and ReminderActionHandler call.
package unnamed

import com.garvifen.app.data.MediaSource
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/** The sports API (its free key 3): JSON documents of leagues and events; its host reads endpoint.HOST. */
class SportsDbClient(private val client: OkHttpClient) {
    fun baseUrl(): String = "https://www.thesportsdb.com/api/v1/json/3"

    /** The JSON document at [url] (a JsonElement peer); fails on a refused answer. */
    fun fetchJson(url: String): Any? = client.newCall(Request.Builder().url(Endpoints.resolve(url)).build()).execute().use {
        if (!it.isSuccessful) error("HTTP " + it.code)
        eY.of(Json.parseToJsonElement(it.body!!.string()))
    }

    /** The next events of a league, soonest first (events without a date are left out). */
    fun nextEvents(leagueId: String): List<SportEvent> {
        val events = ((fetchJson(baseUrl() + "/eventsnextleague.php?id=" + leagueId) as? uY)?.get("events") as? QX)?.b
            ?: return emptyList()
        return events.mapNotNull { e ->
            val o = e as? uY ?: return@mapNotNull null
            val id = stringField(o, "idEvent") ?: return@mapNotNull null
            val stamp = stringField(o, "strTimestamp") ?: return@mapNotNull null
            val home = stringField(o, "strHomeTeam") ?: ""
            val away = stringField(o, "strAwayTeam") ?: ""
            SportEvent(id, stringField(o, "idLeague") ?: leagueId, stringField(o, "strLeague") ?: "", home, away,
                stringField(o, "strEvent") ?: "$home vs $away",
                LocalDateTime.parse(stamp.removeSuffix("Z").substringBefore('+')).toInstant(ZoneOffset.UTC).toEpochMilli(),
                stringField(o, "strVenue"), stringField(o, "intRound"), false, null, null, stringField(o, "strStatus"),
                emptyList<String>(), null, null, stringField(o, "strSport") ?: "Soccer", null, null)
        }.sortedBy { it.startAt }
    }

    companion object {
        /** A field of an object as text; null when it is missing, JSON null or not a primitive. */
        @JvmStatic
        fun stringField(obj: uY, key: String): String? = (obj.get(key) as? zY)?.let {
            val p = it.real as kotlinx.serialization.json.JsonPrimitive
            if (p is kotlinx.serialization.json.JsonNull) null else p.content
        }
    }
}

/** What the channel picker was opened for: a team, a league or a match reminder. */
sealed class ItemState

/** A favourite team, by its name. */
class NamedItem(@JvmField val name: String) : ItemState()

/** A followed league. */
class LeagueWrapper(@JvmField val league: LeagueItem) : ItemState()

/** A match to remind; [enabled]: for the whole league on the chosen channel (attachReminder). */
class ReminderWrapper(@JvmField val filter: SportEvent, @JvmField val enabled: Boolean) : ItemState()

/** The channel picker opened for a match (SetSportEventAction). */
class EventState(@JvmField val event: SportEvent)

/** The grid's key and span lambdas: 21 and 23 a league's key (its id), 22 a header's span (the whole line). */
class GridLambda(@JvmField val kind: Int) : VL {
    override fun invoke(p: Any?): Any? = if (kind == 22) ItemSpan(SpanPacker.pack(ItemSpanScope.MAX_LINE_SPAN)) else (p as LeagueItem).id
}

/** The sports store's transforms (the removal is ListEditor 28). */
object SportsEdits {
    /** Unfollows a followed league, else follows it (CopyTransform 17). */
    @JvmStatic
    fun toggle(league: LeagueItem, followed: Boolean): Mapper = if (followed) without(league.id) else CopyTransform(17, league)

    /** Unfollows a league: the leagues without [id] (ListEditor 28). */
    @JvmStatic
    fun without(id: String): Mapper = ListEditor(id, 28)

    /** [name] (a team or a league id) taken off the channel [channelId]. */
    @JvmStatic
    fun offChannel(channelId: String, name: String): Mapper = object : Mapper {
        override fun invoke(p: Any?): Any? = (p as ChannelQuery).let { q ->
            val left = (q.filters[channelId] as List<*>? ?: emptyList<Any>()) - name
            val filters = if (left.isEmpty()) q.filters - channelId else q.filters + (channelId to left)
            ChannelQuery.copy(q, null, null, false, false, false, null, null, null, null, null, filters, null,
                null, false, null, null, 0, 522239)
        }
    }

    /** The stored form of [q] and back. */
    @JvmStatic
    fun stored(q: ChannelQuery) = SportsPrefs(q.leagues, q.eventIds,
        q.filters.entries.associate { (k, v) -> k as String to (v as List<*>).map { it as String } })

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun query(p: SportsPrefs) = ChannelQuery(p.leagues, p.eventIds, p.channels as Map<Any?, Any?>)
}

/** Takes a team off a channel (the picker's kind 0). */
class DeleteFavoriteJob(completion: Or?, @JvmField val vm: ContextProvider, @JvmField val source: MediaSource,
        @JvmField val name: String) : lX0(2, completion), ZL {
    override fun i(p1: Any?, p2: Any?): Any? = (l(p2 as Or, p1) as lX0).n(kotlin.Unit)
    override fun l(completion: Or?, value: Any?): Or = DeleteFavoriteJob(completion, vm, source, name)
    override fun n(result: Any?): Any? {
        vm.sports.update(SportsEdits.offChannel(source.id, name))
        return kotlin.Unit
    }
}

/** Takes a league off a channel (the picker's kind 1). */
class DeleteLeagueJob(completion: Or?, @JvmField val vm: ContextProvider, @JvmField val source: MediaSource,
        @JvmField val leagueId: String) : lX0(2, completion), ZL {
    override fun i(p1: Any?, p2: Any?): Any? = (l(p2 as Or, p1) as lX0).n(kotlin.Unit)
    override fun l(completion: Or?, value: Any?): Or = DeleteLeagueJob(completion, vm, source, leagueId)
    override fun n(result: Any?): Any? {
        vm.sports.update(SportsEdits.offChannel(source.id, leagueId))
        vm.showMessage(Localizer.translate("Ligue retirée de {1}", source.name))
        return kotlin.Unit
    }
}

/** Searches the leagues of a country and sport off the main thread (LeagueSearchContinuation) into vm.leagues. */
@Suppress("UNCHECKED_CAST")
fun searchLeagues(vm: ContextProvider, country: String, sport: String) {
    vm.scope.launch {
        val found = try {
            withContext(Dispatchers.IO, LeagueSearchContinuation(vm.sportsClient, country.trim(), sport, null)
                as suspend kotlinx.coroutines.CoroutineScope.() -> List<LeagueItem>)
        } catch (e: Exception) {
            vm.showMessage(Localizer.translate("Recherche impossible : {1}", e.message ?: e.toString()))
            emptyList()
        }
        vm.leagues.value = found
    }
}

/** The next matches of every followed league, soonest first, into vm.nextMatches. */
fun loadNextMatches(vm: ContextProvider) {
    val ids = vm.sports.query.leagues.map { it.id }
    vm.scope.launch {
        val events = withContext(Dispatchers.IO) {
            ids.flatMap { id -> runCatching { vm.sportsClient.nextEvents(id) }.getOrDefault(emptyList()) }
        }
        vm.nextMatches.value = events.sortedBy { it.startAt }
    }
}
