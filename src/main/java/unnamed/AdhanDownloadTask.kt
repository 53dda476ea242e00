/*
 * Downloads an adhan file on the IO dispatcher, then either shows a failure message or selects the
 * file under the given name and confirms the choice.
 */
package unnamed

import java.io.File
import unnamed.suspending.CoroutineBuilders
import kotlinx.coroutines.Dispatchers

class AdhanDownloadingTask(
    private val host: ContextProvider,
    private val adhanName: String,
    private val url: String,
) {
    suspend operator fun invoke() {
        val file = CoroutineBuilders.withContextSuspend(Dispatchers.IO, AdhanFileFetch(null, host, url)) as File?
        if (file == null) {
            host.showMessage(Localizer.translate("Téléchargement impossible"))
            return
        }
        // The file is selected before the confirmation is shown, so the message only follows a
        // successful download.
        host.updateSelection(FileChoiceAction(file, adhanName, 0))
        host.showMessage(Localizer.translate("Adhan choisi : {1}", adhanName))
    }
}
