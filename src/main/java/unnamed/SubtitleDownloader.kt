/*
 * Downloads subtitles for a request on the IO dispatcher, using the trimmed language from
 * settings, then attaches the file to the subtitle sink with a "title · language.srt" label and
 * shows a message; a failure shows its exception message, or a translated fallback when there is
 * none.
 */
package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadSubtitles(host: ContextProvider, request: SubtitleRequest) {
    val result = try {
        val downloader = host.state.subtitleDownloader
        val lang = host.settingsStore.settings.value.subLanguage.trim()
        val file = withContext(Dispatchers.IO) {
            downloader.download(request, lang)
        }
        Result.success(file)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess { subFile ->
        host.subtitleSink.attach(Uri.fromFile(subFile), "${request.title} · ${request.language}.srt")
        host.showMessage(Localizer.translate("Sous-titres chargés"))
    }.onFailure { host.showMessage(it.message ?: Localizer.translate("Téléchargement impossible")) }
}
