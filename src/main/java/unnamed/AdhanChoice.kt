// Choosing the adhan: the download of a sound file (SoundDownloader) and the choice it leaves.
@file:JvmName("AdhanChoice")

package unnamed

import com.garvifen.app.data.AppSettings
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/** SoundDownloader over a DownloadRequest of [url], named after its last path segment. */
fun AdhanFileFetch(continuation: Continuation<*>?, host: ContextProvider, url: String): SoundDownloader =
    SoundDownloader(host, DownloadRequest(adhanName(url), false, url), continuation)

/** The last path segment of [url], query aside. */
fun adhanName(url: String): String = url.substringBefore('?').trimEnd('/').substringAfterLast('/')

/** Downloads the sound at [url] and makes it the adhan (see AdhanDownloadingTask). */
fun chooseAdhan(vm: ContextProvider, url: String) {
    vm.scope.launch { AdhanDownloadingTask(vm, adhanName(url), url)() }
}

/**
 * The choice of a downloaded file: kind 0 is the adhan, [file] the sound SoundDownloader left
 * under files/adhan. The settings hold no field for it: its name is kept beside that folder,
 * in files/adhan.name, read by [chosenAdhan].
 */
class FileChoiceAction(@JvmField val file: File, @JvmField val name: String, @JvmField val kind: Int) : Mapper {
    override fun invoke(p: Any?): Any? {
        File(file.parentFile.parentFile, "adhan.name").writeText(name)
        return p
    }
}

/** The adhan chosen (its name), or null when none was. */
fun chosenAdhan(vm: ContextProvider): String? {
    val files = vm.getContext().filesDir
    val name = File(files, "adhan.name")
    return if (name.exists() && File(files, "adhan").list()?.isNotEmpty() == true) name.readText() else null
}

/** The Islam section's row that takes an adhan's URL, while prayer times and the adhan are on. */
fun adhanRows(vm: ContextProvider, s: AppSettings): List<SettingsEntry> =
    if (!s.prayerTimes || !s.adhan) emptyList() else listOf(
        TextItem(Localizer.translate("Adhan depuis une adresse"), "",
            chosenAdhan(vm) ?: Localizer.translate("Adresse d'un fichier audio"),
            object : Mapper {
                override fun invoke(p: Any?): Any? {
                    chooseAdhan(vm, p as String)
                    return null
                }
            }),
    )
