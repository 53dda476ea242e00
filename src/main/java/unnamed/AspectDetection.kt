package unnamed

import android.graphics.Bitmap
import com.garvifen.app.data.AspectMode
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/** What the player shows: the picture alone (Default), or a panel over it. */
enum class PlayerMode { Default, Panel }

/** PageLoader's snapshot of the video view ([captureViewSnapshot]). */
class ViewSnapshotCoroutine : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = captureViewSnapshot()
}

/** The picture's box in a frame, as fractions of the frame's width and height. */
data class ContentBox(@JvmField val width: Float, @JvmField val height: Float)

/** Finds the black bars of a frame: the box of the rows and columns with lit pixels. */
class FrameAnalyzer {
    /** The frame's picture box, none when the frame is black. */
    fun analyze(bitmap: Bitmap): List<Any?> {
        val w = bitmap.width
        val h = bitmap.height
        val rowLit = { y: Int -> (0 until w step 4).count { lit(bitmap.getPixel(it, y)) } * 40 > w / 4 }
        val colLit = { x: Int -> (0 until h step 4).count { lit(bitmap.getPixel(x, it)) } * 40 > h / 4 }
        val top = (0 until h).firstOrNull(rowLit) ?: return emptyList()
        val bottom = (h - 1 downTo 0).first(rowLit)
        val left = (0 until w).first(colLit)
        val right = (w - 1 downTo 0).first(colLit)
        return listOf(ContentBox((right - left + 1f) / w, (bottom - top + 1f) / h))
    }

    private fun lit(argb: Int) =
        ((argb shr 16 and 0xFF) * 299 + (argb shr 8 and 0xFF) * 587 + (argb and 0xFF) * 114) / 1000 > 32

    fun release() {}
}

/** Analyses one snapshot (off the main thread). */
class FrameAnalysisCoroutine(private val analyzer: FrameAnalyzer, private val bitmap: Bitmap) :
    suspend (CoroutineScope) -> List<Any?> {
    override suspend fun invoke(scope: CoroutineScope): List<Any?> = analyzer.analyze(bitmap)
}

/** The format the pictures found ask for: the nearest of 4:3, 16:9 and 21:9 when most agree and it is not the video's own. */
object AspectEstimator {
    private val formats = listOf(AspectMode.R4_3 to 4f / 3, AspectMode.R16_9 to 16f / 9, AspectMode.R21_9 to 21f / 9)

    @JvmStatic
    fun estimate(samples: List<Any?>, ratio: Float): AspectMode? {
        val ratios = samples.filterIsInstance<ContentBox>().map { ratio * it.width / it.height }.sorted()
        if (ratios.size < 3) return null
        val median = ratios[ratios.size / 2]
        if (ratios.count { abs(it - median) < median * 0.05f } * 3 < ratios.size * 2) return null
        val (format, r) = formats.minBy { abs(it.second - median) }
        return if (abs(r - median) > r * 0.08f || abs(r - ratio) < r * 0.05f) null else format
    }
}
