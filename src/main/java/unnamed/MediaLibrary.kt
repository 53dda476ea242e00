// The media library's model (« Lecteur multimédia »): its filters, the scan of the device's media
// folders, the copy destinations, the played URLs, and the state flows the screen collects.
package unnamed

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import com.garvifen.app.data.AppSettings
import com.garvifen.app.data.FavoritesStore
import com.garvifen.app.data.Task
import com.garvifen.app.data.TaskStatus
import com.garvifen.app.data.TaskType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the library lists: its sidebar's entries. */
sealed class MediaFilter {
    abstract fun label(): String
}

object RecordingsFilter : MediaFilter() {
    override fun label() = Localizer.translate("Enregistrements")
}

object VideosFilter : MediaFilter() {
    override fun label() = Localizer.translate("Vidéos")
}

object MusicFilter : MediaFilter() {
    override fun label() = Localizer.translate("Musique")
}

object PhotosFilter : MediaFilter() {
    override fun label() = Localizer.translate("Photos")
}

/** The videos and music of one folder (by its name). */
data class FolderFilter(@JvmField val folder: String) : MediaFilter() {
    override fun label() = folder
}

/** A place a file can be copied to: a saved NAS share. */
class FolderEntry(@JvmField val server: Credentials) {
    fun name(): String = server.name
    fun detail(): String = server.url
}

/** A state flow the screens read (a snapshot state: setting it recomposes) and the view model sets. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ValueFlow private constructor(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    override var value: Any?
        get() = flow.value
        set(v) {
            flow.value = v
            ComposeHost.stateChanged()
        }
}

/** The media permissions the library asks for (the device's shared media). */
class MediaAccess(private val vm: MainViewModel) {
    /** The permissions, and whether they are granted. */
    class Permissions(private val vm: MainViewModel) {
        val names: Array<String> = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf("android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES")
        } else {
            arrayOf("android.permission.READ_EXTERNAL_STORAGE")
        }

        fun isGranted() = names.all { vm.appContext().checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    }

    fun permissions() = Permissions(vm)
}

/** A focus position of a list, kept by key ("media" → "e:INDEX") while the app runs. */
class SavedFocus(@JvmField val key: String) {
    var index: Int?
        get() = VALUES[key]?.removePrefix("e:")?.toIntOrNull()
        set(value) {
            if (value == null) VALUES.remove(key) else VALUES[key] = "e:$value"
        }

    companion object {
        @JvmField val VALUES = HashMap<String, String>()
    }
}

object SavedFocuses {
    /** The saved focus of key; a fresh start (reset) forgets the one kept. */
    @JvmStatic
    fun remember(key: String, reset: Boolean, composer: Any?, changed: Int): SavedFocus {
        val c = composer as Composer
        var focus = c.rememberedValue()
        if (focus === Composer.Empty) {
            focus = SavedFocus(key)
            if (reset) focus.index = null
            c.updateRememberedValue(focus)
        }
        return focus as SavedFocus
    }
}

/** The scan of the device's media folders and the library's actions. */
object MediaLibrary {
    /** The device's media folders: the app's storage, the shared storage and the volume the settings name. */
    @JvmStatic
    fun roots(vm: MainViewModel): List<File> {
        val settings = vm.getSettings().value as AppSettings
        val roots = listOfNotNull(vm.appContext().getExternalFilesDir(null), Environment.getExternalStorageDirectory(),
            settings.recordingStorage.takeIf { it.startsWith("/") }?.let(::File))
        return roots.filter { it.isDirectory }.distinctBy { it.absolutePath }
    }

    /** The item of a media file: its id is its path, its folder the name of the folder holding it. */
    @JvmStatic
    fun itemOf(file: File) = MediaItem(id = file.absolutePath, title = file.nameWithoutExtension, path = file.absolutePath,
        folder = file.parentFile?.name ?: "", sizeBytes = file.length(), modifiedMs = file.lastModified())

    /** Scans the folders off the main thread: videos, music and photos by extension (MediaExtensions), by title. */
    @JvmStatic
    suspend fun scan(vm: ContextProvider) {
        vm.scanning.value = true
        try {
            val recordingsDir = File(vm.appContext().filesDir, "recordings").absolutePath
            val found = withContext(Dispatchers.IO) {
                roots(vm).flatMap { root ->
                    root.walkTopDown().onEnter { !it.name.startsWith(".") && it.absolutePath != recordingsDir }
                        .filter { it.isFile && !it.name.startsWith(".") }.toList()
                }.distinctBy { it.absolutePath }.sortedBy { it.name.lowercase() }
            }
            vm.videos.value = found.filter { MediaExtensions.isPlayable(it.name) && !MediaExtensions.isAudioFile(it.name) }.map(::itemOf)
            vm.music.value = found.filter { MediaExtensions.isAudioFile(it.name) }.map(::itemOf)
            vm.photos.value = found.filter { MediaExtensions.isImage(it.name) }.map(::itemOf)
        } finally {
            vm.scanning.value = false
        }
    }

    /** The recordings done whose file is on the device, the latest first. */
    @JvmStatic
    fun recordings(tasks: List<Task>): List<MediaItem> = tasks
        .filter { it.type == TaskType.RECORDING && it.status == TaskStatus.DONE && it.filePath?.let { p -> File(p).isFile } == true }
        .sortedByDescending { it.startTime }
        .map {
            val file = File(it.filePath!!)
            MediaItem(id = it.id, title = it.title, path = file.absolutePath, folder = file.parentFile?.name ?: "",
                sizeBytes = file.length(), durationMs = it.duration * 60_000L, modifiedMs = it.startTime, isRecording = true)
        }

    /** The saved NAS shares a file can be copied to. */
    @JvmStatic
    fun copyDestinations(vm: MainViewModel): List<FolderEntry> =
        (vm.getSettings().value as AppSettings).credentials.filter { it.type == "smb" }.map(::FolderEntry)

    /** Copies files to the share off the main thread (SmbShares.uploadStream): « Copié vers … » or the error. */
    @JvmStatic
    fun copy(vm: ContextProvider, files: List<File>, entry: FolderEntry) {
        vm.showMessage(Localizer.translate("Copie vers le NAS…"))
        vm.scope.launch {
            val text = withContext(Dispatchers.IO) {
                try {
                    for (file in files) {
                        file.inputStream().buffered().use { SmbShares.uploadStream(entry.server, entry.server.url, file.name, it) { } }
                    }
                    Localizer.translate("Copié vers {1}", entry.name())
                } catch (e: Exception) {
                    SmbShares.describeNtStatus(e)
                }
            }
            vm.showMessage(text)
        }
    }

    /** The played URLs (files/urls.txt, the latest first) and the favourite ones (the settings' selectedIds). */
    @JvmStatic
    fun store(vm: MainViewModel, recent: List<String>) =
        FavoritesStore(recent, (vm.getSettings().value as AppSettings).selectedIds)

    @JvmStatic
    fun readRecent(vm: MainViewModel): List<String> =
        File(vm.appContext().filesDir, "urls.txt").takeIf { it.isFile }?.readLines()?.filter { it.isNotBlank() } ?: emptyList()

    @JvmStatic
    fun writeRecent(vm: MainViewModel, recent: List<String>) {
        File(vm.appContext().filesDir, "urls.txt").writeText(recent.joinToString("\n"))
    }
}
