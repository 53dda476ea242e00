package unnamed

import android.graphics.BitmapFactory
import android.util.LruCache
import okhttp3.OkHttpClient
import okhttp3.Request

/** The posters loaded so far, by URL (the 100 latest). */
object ImageCache {
    @JvmField
    val cache = LruCache<String, Z5>(100)

    @JvmField
    val client = OkHttpClient()
}

/** Loads the image at [url] (OkHttp, BitmapFactory) into [ImageCache]; null when it does not load. */
class LoadImageLambda(@JvmField val url: String, completion: Or?) : lX0(2, completion), ZL {
    override fun i(receiver: Any?, completion: Any?): Any? = (l(completion as Or, receiver) as LoadImageLambda).n(Unit)

    override fun l(completion: Or?, value: Any?): Or = LoadImageLambda(url, completion)

    override fun n(result: Any?): Any? {
        Id1.h(result)
        return try {
            ImageCache.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val bytes = if (response.isSuccessful) response.body?.bytes() else null
                val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                bitmap?.let { BitmapHolder(it) }?.also { ImageCache.cache.put(url, it) }
            }
        } catch (e: java.io.IOException) {
            null
        }
    }
}
