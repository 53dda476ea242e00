package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads a playlist's text (a radio's .pls list): the block PlaylistResolver runs on the IO dispatcher. */
class PlaylistDownloader(private val viewModel: ContextProvider, private val url: String) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
            return response.body!!.string()
        }
    }

    private companion object {
        val client = OkHttpClient()
    }
}
