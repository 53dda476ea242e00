/*
 * Coroutine body that sets a Uz0 receiver to the bitmap for item.imageUrl. A hit in
 * ImageCache.cache is used directly; a miss runs LoadImageLambda through Fl1.f with Vw.i and waits
 * for it. label 1 and value keep the receiver across that wait so the resume can finish the
 * setValue call.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MediaBitmapLoader(
    @JvmField val item: MediaItem,
    completion: Or?
) : lX0(2, completion), ZL {

    @JvmField
    var label = 0

    @JvmField
    var value: Any? = null

    override fun i(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as Uz0
        return (l(completion as Or, scope) as MediaBitmapLoader).n(Unit)
    }

    override fun l(completion: Or?, value: Any?): Or {
        val loader = MediaBitmapLoader(item, completion)
        loader.value = value
        return loader
    }

    override fun n(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        val scope: Uz0
        val bitmap: Z5?
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            scope = this.value as Uz0
            Id1.h(outcome)
            // On resume the awaited loader result is taken as the bitmap, which may be null.
            bitmap = outcome as Z5?
        } else {
            Id1.h(outcome)
            scope = this.value as Uz0
            val url = item.imageUrl
            var loaded: Z5? = null
            // Without a URL no lookup is made, and the receiver is set to null.
            if (url != null) {
                val cache = ImageCache.cache
                this.value = scope
                this.label = 1
                // Served from the cache when present, otherwise loaded asynchronously.
                val cached = ImageCache.cache.get(url) as Z5?
                val fetched: Any? = if (cached == null) {
                    val dispatcher = zA.a
                    Fl1.f(Vw.i, LoadImageLambda(url, null), this)
                } else {
                    cached
                }
                // A cache hit is never the suspended marker, so only a miss can suspend here.
                if (fetched === suspended) {
                    return suspended
                }
                outcome = fetched
                loaded = outcome as Z5?
            }
            bitmap = loaded
        }
        // Reached on the first pass and on resume alike, so the receiver is always set, to null if
        // nothing was loaded.
        scope.setValue(bitmap)
        return Unit
    }
}
