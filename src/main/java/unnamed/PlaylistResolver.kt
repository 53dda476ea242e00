/*
 * Downloads a playlist on the IO dispatcher, takes the value of its first File1= line and either
 * plays that stream under the given title or shows a message when no usable address was found.
 */
package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistResolver(
    private val viewModel: ContextProvider,
    private val title: String,
    private val playlistUrl: String,
) {
    suspend fun resolve(scope: CoroutineScope) {
        // Telechargement de la liste puis lecture de l'entree File1
        val streamUrl = try {
            val content = withContext(Dispatchers.IO, PlaylistDownloader(viewModel, playlistUrl))
            content
                .lineSequence()
                .firstOrNull { it.trim().startsWith("File1=", ignoreCase = true) }
                ?.substringAfter('=')
                ?.trim()
        } catch (e: CancellationException) {
            // Cancellation is rethrown; any other failure becomes null and ends in the message
            // below.
            throw e
        } catch (e: Throwable) {
            null
        }

        if (streamUrl.isNullOrBlank()) {
            viewModel.showMessage(Localizer.translate("Liste .pls illisible"))
            return
        }
        viewModel.playStream(Uri.parse(streamUrl), title)
    }
}
