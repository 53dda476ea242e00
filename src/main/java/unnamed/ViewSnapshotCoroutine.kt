package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.TextureView
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Captures a 640x360 bitmap of the view held by [ActiveViewHolder.reference]: a [TextureView] through
 * [TextureView.getBitmap], a [SurfaceView] through [PixelCopy] (API 24+). Returns `null` when there is no
 * attached view with a non-empty size, when the view is of another type, or when starting the capture throws.
 */
suspend fun captureViewSnapshot(): Bitmap? {
    val view = ActiveViewHolder.reference?.get() ?: return null
    // Capture needs an attached view with a non-zero size. Otherwise there is nothing to copy, so
    // null is returned.
    if (!view.isAttachedToWindow || view.width <= 0 || view.height <= 0) return null

    return when (view) {
        is TextureView -> try {
            view.getBitmap(640, 360)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than caught as a failure, so the caller still sees
            // the cancellation.
            throw e
        } catch (t: Throwable) {
            null
        }
        is SurfaceView -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The listener resumes this continuation when the copy finishes on the main looper.
            suspendCancellableCoroutine<Bitmap?> { continuation ->
                val bitmap = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888)
                try {
                    PixelCopy.request(
                        view,
                        bitmap,
                        PixelCopyResultListener(continuation, bitmap),
                        Handler(Looper.getMainLooper()),
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    // The request never started, so the listener will not resume the continuation.
                    bitmap.recycle()
                    // The resume is skipped when the coroutine has already been cancelled.
                    if (continuation.isActive) continuation.resume(null)
                }
            }
        } else null
        else -> null
    }
}
