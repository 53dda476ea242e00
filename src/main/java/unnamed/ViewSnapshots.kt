package unnamed

import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.View
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** The player's video view, held weakly for snapshots (captureViewSnapshot); the player screen sets it. */
object ActiveViewHolder {
    @JvmField var reference: WeakReference<View>? = null
}

/** Ends a PixelCopy snapshot: the bitmap when the copy succeeded, else null (and the bitmap is freed). */
class PixelCopyResultListener(
    private val continuation: CancellableContinuation<Bitmap?>, private val bitmap: Bitmap,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        if (result != PixelCopy.SUCCESS) bitmap.recycle()
        if (continuation.isActive) continuation.resume(if (result == PixelCopy.SUCCESS) bitmap else null)
    }
}
