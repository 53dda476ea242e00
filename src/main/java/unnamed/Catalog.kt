package unnamed

import com.garvifen.app.data.Channel
import com.garvifen.app.data.ContentKind
import com.garvifen.app.data.MediaSource
import com.garvifen.app.data.SourceType
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** A film's or channel's extra facts: when the list added it, its year and language. */
@Serializable
data class ExtraInfo(@JvmField val addedAt: Long? = null, @JvmField val year: Int? = null, @JvmField val language: String? = null)

/** A channel's number in its list (tvg-chno). */
data class ChannelMeta(@JvmField val number: Int?)

/** Why a source did not load; the list screen shows its message (see ErrorStateSwitchMap). */
enum class ErrorState { NONE, CONNECTION, PROVIDER, SERVER_DOWN }

/** A load that failed for [state]. */
class LoadFailure(@JvmField val state: ErrorState, message: String) : IOException(message)

/** Whether the catalogue is loading, and the error of the last load, if any. */
data class LoadState(val isLoading: Boolean = false, val error: ErrorState? = null, val message: String? = null) : LoadStateImpl {
    override fun isLoaded() = !isLoading && error == null
}

/** What the last load of one source gave: its counts, or its error; [loadedAt] 0 when it never loaded. */
data class SourceStatus(
    @JvmField val loadedAt: Long = 0, @JvmField val channels: Int = 0, @JvmField val films: Int = 0,
    @JvmField val series: Int = 0, @JvmField val error: ErrorState? = null,
)

/** Formats a French source string through the Localizer, `{1}`-style placeholders filled from args. */
fun localized(fmt: String, vararg args: Any?): String = Localizer.translate(fmt, *args)

/** The playlist sources, saved as JSON (sources.json) in [dir], with each source's cached catalogue. */
class SourceStore(@JvmField val dir: File) {
    private val file = File(dir, "sources.json")
    private val serializer = ListSerializer(PlaylistSource.serializer())

    @JvmField
    val sources = MutableStateFlow(
        try {
            Json.decodeFromString(serializer, file.readText())
        } catch (e: Exception) {
            emptyList()
        }
    )

    private fun save(list: List<PlaylistSource>) {
        dir.mkdirs()
        file.writeText(Json.encodeToString(serializer, list))
        sources.value = list
    }

    /** A new source; its id is made here. */
    @Synchronized
    fun add(name: String, type: SourceType, url: String, username: String, password: String): PlaylistSource {
        val source = PlaylistSource(UUID.randomUUID().toString(), name, type, url, username, password)
        save(sources.value + source)
        return source
    }

    @Synchronized
    fun update(source: PlaylistSource) = save(sources.value.map { if (it.id == source.id) source else it })

    @Synchronized
    fun remove(id: String) {
        save(sources.value.filter { it.id != id })
        File(dir, "catalog-$id.json").delete()
    }
}

/** The catalogue of one source as cached: when it loaded and its items. */
@Serializable
private class CachedCatalog(val loadedAt: Long, val items: List<Channel>)

/**
 * The catalogue of all the enabled sources: each source is loaded off the main thread (M3U URL or
 * file, Xtream account, personal list), cached as JSON with its load time and read back at start;
 * [refresh] loads only the sources whose cache is older than « Actualisation automatique des
 * listes » ([autoRefreshHours], 0 = never), [reload] all of them.
 */
class Catalogue(
    private val vm: ContextProvider,
    private val repository: CatalogRepository,
    private val autoRefreshHours: () -> Int,
    private val scope: CoroutineScope,
) {
    private val store = vm.sourceRepository
    private val services = vm.services
    private val status = vm.sourceStatus
    private val loaded = ConcurrentHashMap<String, List<MediaSource>>()
    private val mutex = Mutex()
    private var cachesRead = false

    private fun cacheFile(id: String) = File(store.dir, "catalog-$id.json")

    fun refresh() = load { source -> isStale(status.value[source.id]?.loadedAt?.takeIf { it > 0 }, autoRefreshHours(), System.currentTimeMillis()) }

    fun reload() = load { true }

    /** Loads one source now (after it is added, edited or « Actualiser »). */
    fun reload(id: String) = load { it.id == id }

    /** Drops what is loaded of sources no longer there or disabled. */
    fun sourcesChanged() = load { false }

    /** Adds a source and loads it. */
    fun add(name: String, type: SourceType, url: String, username: String, password: String) =
        reload(store.add(name, type, url, username, password).id)

    /** Saves an edited (or enabled, disabled) source and loads it again. */
    fun update(source: PlaylistSource) {
        store.update(source)
        reload(source.id)
    }

    fun remove(id: String) {
        store.remove(id)
        sourcesChanged()
    }

    private fun load(which: (PlaylistSource) -> Boolean) = scope.launch(Dispatchers.IO) {
        mutex.withLock {
            if (!cachesRead) {
                cachesRead = true
                for (source in store.sources.value) {
                    readCache(source.id)
                }
            }
            val sources = store.sources.value.filter { it.enabled }
            val due = sources.filter(which)
            if (due.isNotEmpty()) {
                vm.loadState.value = LoadState(true)
            }
            var failure: LoadFailure? = null
            for (source in due) {
                try {
                    val list = loadSource(source)
                    val now = System.currentTimeMillis()
                    cacheFile(source.id).writeText(Json.encodeToString(CachedCatalog.serializer(), CachedCatalog(now, list)))
                    loaded[source.id] = list
                    status.update { it + (source.id to countsOf(list, now)) }
                } catch (e: Exception) {
                    val f = e as? LoadFailure ?: LoadFailure(ErrorState.CONNECTION, e.toString())
                    failure = f
                    status.update { it + (source.id to (it[source.id] ?: SourceStatus()).copy(error = f.state)) }
                }
            }
            val ids = sources.map { it.id }.toSet()
            loaded.keys.retainAll(ids)
            status.update { it.filterKeys { k -> store.sources.value.any { s -> s.id == k } } }
            vm.items.value = sources.flatMap { loaded[it.id].orEmpty() }
            vm.loadState.value = LoadState(false, failure?.state, failure?.message)
            vm.revision.update { it + 1 }
        }
    }

    private fun readCache(id: String) {
        try {
            val cached = Json.decodeFromString(CachedCatalog.serializer(), cacheFile(id).readText())
            val list = cached.items.map { MediaSource(it) }
            loaded[id] = list
            status.update { it + (id to countsOf(list, cached.loadedAt)) }
        } catch (e: Exception) {
            // No cache yet: the source loads on the next refresh.
        }
    }

    private suspend fun loadSource(source: PlaylistSource): List<MediaSource> = when (source.type) {
        SourceType.XTREAM -> {
            CatalogueJobs.expiryLoaded(vm, source, services.xtreamClient.fetchExpiry(source.server, source.username, source.password))
            services.xtreamClient.load(source, repository)
        }
        SourceType.M3U_URL -> readM3u(source, services.get(source.url))
        SourceType.M3U_FILE -> readM3u(source, readFile(File(source.url)))
        SourceType.LOCAL_LIST -> File(store.dir, "${source.id}.m3u").let { if (it.exists()) readM3u(source, it.readText()) else emptyList() }
    }

    private fun readFile(file: File): String =
        if (file.isFile) file.readText() else throw LoadFailure(ErrorState.CONNECTION, "$file")

    /** The items of an M3U text; its url-tvg guides are kept in NAME.epg for loadEpgSources. */
    private fun readM3u(source: PlaylistSource, text: String): List<MediaSource> {
        val playlist = M3uReader.parse(text, source.id)
        val epg = File(store.dir, source.name + ".epg")
        if (playlist.epgUrls.isEmpty()) epg.delete() else epg.writeText(playlist.epgUrls.joinToString("\n"))
        return playlist.items
    }

    companion object {
        /** A cache is stale when there is none, or when it is older than [hours] (0 = never stale). */
        @JvmStatic
        fun isStale(loadedAt: Long?, hours: Int, now: Long): Boolean =
            loadedAt == null || hours > 0 && now - loadedAt >= hours * 3_600_000L

        @JvmStatic
        fun countsOf(list: List<MediaSource>, loadedAt: Long) = SourceStatus(
            loadedAt,
            list.count { it.kind == ContentKind.LIVE || it.kind == ContentKind.RADIO },
            list.count { it.kind == ContentKind.MOVIE },
            list.filter { it.kind == ContentKind.SERIES }.map { it.parentId ?: it.id }.distinct().size,
        )
    }
}

/** The repository of the Xtream catalogue: its [api] is the one XtreamClient of the services. */
class CatalogRepository(@JvmField val api: XtreamClient) {
    /** One player_api action's list (empty when it fails), through SuspendLoadCall. */
    @Suppress("UNCHECKED_CAST")
    suspend fun list(apiUrl: String, action: String): List<Any?> {
        val call = SuspendLoadCall(this, apiUrl, action, null) as suspend CoroutineScope.() -> Any?
        return kotlinx.coroutines.coroutineScope { call() } as List<Any?>
    }
}

/**
 * The catalogue's jobs after start: SubscriptionExpiryChecker, and an AppAlert for the first account
 * about to expire; each alert is cleared by AlertAutoClear.
 */
object CatalogueJobs {
    private const val DAY = 86_400_000L

    @JvmStatic
    fun start(vm: ContextProvider) {
        vm.scope.launch { SubscriptionExpiryChecker(vm).run(this) }
        vm.scope.launch {
            vm.expiryAlerts.collect { list ->
                list.firstOrNull()?.let { vm.showAlert(AppAlert("alert", "${it.first} : " + expiryText(it.height, System.currentTimeMillis()))) }
            }
        }
    }

    @JvmStatic
    fun clearLater(vm: MainViewModel, alert: AppAlert) = vm.scope.launch { AlertAutoClear(alert, vm).run() }

    /** « expire dans N j », or « expiré » once past. */
    @JvmStatic
    fun expiryText(expiry: Long, now: Long): String =
        if (expiry <= now) localized("abonnement expiré") else localized("expire dans {1} j", Math.round((expiry - now).toDouble() / DAY))

    /** Keeps the expiry an Xtream load read (as the checker does) and shows the alerts it gives. */
    @JvmStatic
    fun expiryLoaded(vm: ContextProvider, source: PlaylistSource, expiry: Long?) {
        val xp = vm.appContext().getSharedPreferences("subscriptions", android.content.Context.MODE_PRIVATE)
        xp.edit().apply { if (expiry == null) remove("exp_${source.id}") else putLong("exp_${source.id}", expiry) }.apply()
        val now = System.currentTimeMillis()
        val others = vm.expiryAlerts.value.filter { it.first != source.name }
        vm.expiryAlerts.value = others + listOfNotNull(expiry?.takeIf { it > 0 && it - now <= 7 * DAY }?.let { ChoiceEntry(source.name, it) })
    }
}
