// The guide's model: the import's status, channel name keys and their matcher, programmes, and the refresh's coordination.
package unnamed

import com.garvifen.app.data.AppSettings
import com.garvifen.app.data.Channel
import com.garvifen.app.data.ContentKind
import com.garvifen.app.data.EpgAlertAction
import com.garvifen.app.data.EpgRepository
import com.garvifen.app.data.Repeat
import com.garvifen.app.data.TaskType
import java.text.Normalizer
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The guide's store under the name the refresher gives it. */
typealias EpgImporter = EpgRepository

/** The refresh job a coordinator waits for. */
typealias SyncJobHandle = Job

/** Whether an import runs, its progress line, and the error lines of the last one (null for none). */
data class EpgStatus(val isLoading: Boolean = false, val progress: String? = null, val message: String? = null)

/** One programme of a guide channel ([channel] is the guide's id), times in ms. */
data class Programme(
    @JvmField val channel: String, @JvmField val start: Long, @JvmField val stop: Long, @JvmField val title: String,
    @JvmField val description: String?,
)

/** A channel's programmes as the guide lists them. */
data class ProgrammeListing(@JvmField val id: String, @JvmField val programmes: List<Programme>)

/** Keys of channel names and guide ids: lower case, no accents, no punctuation or spaces, no HD/FHD/UHD/SD mark. */
object EpgKeys {
    private val marks = Regex("\\b(hd|fhd|uhd|sd|4k)\\b")

    @JvmStatic
    fun fromName(name: String?): String {
        val plain = Normalizer.normalize(name.orEmpty().lowercase(Locale.ROOT), Normalizer.Form.NFD)
            .replace(Regex("\\p{M}+"), "")
        return plain.replace(marks, " ").replace(Regex("[^a-z0-9]+"), "")
    }

    /** A guide id such as "franceinfo.fr": its country suffix dropped, then keyed as a name. */
    @JvmStatic
    fun fromId(id: String?): String = fromName(id.orEmpty().replace(Regex("\\.[a-zA-Z]{2,3}$"), ""))
}

/** A country prefix before a channel's name ("FR: ", "UK | "). */
object NameAliases {
    private val prefix = Regex("^\\s*[A-Za-z]{2,3}\\s*[:|\\-]\\s*")

    /** The prefix of [name], or null when it has none. */
    @JvmStatic
    fun match(name: String?): String? = name?.let { prefix.find(it)?.value }

    @JvmStatic
    fun strip(name: String): String = name.replaceFirst(prefix, "")
}

/** Tells whether a key is one of the catalogue's channel keys. */
class KeyMatcher(private val keys: Set<String>) {
    fun matches(key: String?): Boolean = !key.isNullOrEmpty() && key in keys
}

/** Reports an import's count of programmes as its progress line « Guide i/n : … ». */
class ImportProgress(private val db: EpgImporter, private val index: Int, private val urls: List<String>) {
    fun report(count: Int) {
        db.status.update {
            it.copy(progress = localized("Guide {1}/{2} : {3} programmes", index + 1, urls.size, count))
        }
    }
}

/**
 * The guide's refresh: the one under way ([job]) and how many were asked while it ran
 * ([pendingCount]); those wait for it and then run once (SyncCoordinator).
 */
class SyncState(private val scope: CoroutineScope, private val refresh: suspend (Boolean) -> Unit) {
    @Volatile
    @JvmField
    var pendingCount = 0
    private var force = false
    private var job: Job? = null

    /** Starts a refresh now, or once after the one under way. */
    @Synchronized
    fun request(force: Boolean) {
        val running = job
        if (running != null && running.isActive) {
            pendingCount++
            this.force = this.force || force
            scope.launch { SyncCoordinator(running, this@SyncState).run() }
        } else {
            job = scope.launch(Dispatchers.IO) { refresh(force) }
        }
    }

    internal suspend fun runPending() {
        val next = synchronized(this) {
            if (pendingCount == 0) return
            pendingCount = 0
            val f = force
            force = false
            scope.launch(Dispatchers.IO) { refresh(f) }.also { job = it }
        }
        next.join()
    }
}

/** The coordinator's check: runs the refresh asked meanwhile (once, however many asked). */
fun SyncCheckAction(owner: SyncState): suspend CoroutineScope.() -> kotlin.Unit = { owner.runPending() }

/** The guide's jobs of the view model. */
object GuideJobs {
    /** Imports the guide: the lists' guides when « Utiliser les guides des listes » is on, plus the URLs added. */
    @JvmStatic
    suspend fun refresh(vm: ContextProvider, force: Boolean) {
        val s = vm.getSettings().value as AppSettings
        val urls = (if (s.useGuidesFromLists) loadEpgSources(vm.getSourceRepository()) else emptyList()) + vm.guideUrls
        refreshEpg(urls, vm.repository.getEpg(), vm.items.value, emptySet(), s.guideDays, Locale.getDefault().language, force)
        applyAlerts(vm)
    }

    /**
     * The keyword alerts: each programme not over whose title holds an alert's keyword gets its task once
     * (RECORD a recording; NOTIFY and SWITCH a reminder, whose prompt in the player switches to the channel).
     */
    @JvmStatic
    fun applyAlerts(vm: ContextProvider) = synchronized(vm.alerted) {
        val epg = vm.repository.getEpg()
        vm.repository.taskDao.taskSource.value.forEach { vm.alerted += "${it.refId}|${it.type}" }
        for (alert in (vm.getSettings().value as AppSettings).epgAlerts) {
            val type = if (alert.action == EpgAlertAction.RECORD) TaskType.RECORDING else TaskType.REMINDER
            for (p in epg.programmesMatching(alert.keyword, System.currentTimeMillis())) {
                val channel = vm.items.value.firstOrNull { it.kind == ContentKind.LIVE && epg.guideIdOf(it) == p.channel } ?: continue
                val ref = "${channel.id}|${p.start}"
                if (vm.alerted.add("$ref|$type")) {
                    vm.scheduleTask(type, p.title, channel, p.start, ((p.stop - p.start) / 60_000).toInt(), Repeat.NONE, ref)
                }
            }
        }
    }

    /** At start: a refresh when the last import is older than « Actualisation automatique » (0 = never). */
    @JvmStatic
    fun startIfStale(vm: ContextProvider) {
        vm.scope.launch {
            vm.revision.first { it > 0 }
            val hours = (vm.getSettings().value as AppSettings).guideRefresh
            val last = withContext(Dispatchers.IO) { vm.repository.getEpg().also { it.reload() }.lastUpdate() }
            if (hours > 0 && System.currentTimeMillis() - last > hours * 3_600_000L) vm.guideSync.request(false)
        }
    }

    /** A channel's programmes into [listing] (ProgrammeLoader), read off the main thread. */
    @JvmStatic
    fun showProgrammes(vm: ContextProvider, channel: Channel, listing: Any) {
        @Suppress("UNCHECKED_CAST")
        val state = listing as androidx.compose.runtime.MutableState<ProgrammeListing?>
        vm.scope.launch { vm.loadProgrammes(channel.id, state) }
    }
}
