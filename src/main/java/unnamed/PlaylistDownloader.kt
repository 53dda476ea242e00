package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

/** Downloads a playlist's text (a radio's .pls list) with the app's HTTP client: the block PlaylistResolver runs on the IO dispatcher. */
class PlaylistDownloader(private val viewModel: ContextProvider, private val url: String) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        viewModel.services.http.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
            return response.body!!.string()
        }
    }
}
