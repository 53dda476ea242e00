package unnamed

import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Lets [block] collect the [Mapper]s to run (through a [MapperCollector] over [list]), then runs each of
 * them even when an earlier one throws. The first failure is rethrown once all have run; later failures are
 * added to it as suppressed exceptions.
 */
suspend fun runAllCollectingErrors(list: List<*>, block: BlockRunner) {
    val blocks = mutableListOf<Mapper>()
    block.run(MapperCollector(list, blocks))
    var firstError: Throwable? = null
    // Every mapper runs even after an earlier one fails, so one failure never skips the rest.
    for (b in blocks) {
        try {
            b.run()
        } catch (e: Throwable) {
            val first = firstError
            if (first == null) {
                firstError = e
            } else {
                first.addSuppressed(e)
            }
        }
    }
    firstError?.let { throw it }
}

/**
 * Measures the bounds of `text[start, end)` with this paint. When metric-affecting spans are present, each
 * span run is measured with its spans applied and the run widths are summed.
 */
fun TextPaint.measureTextBounds(text: CharSequence, start: Int, end: Int): Rect {
    // Any span overlapping the range counts, including one that begins before start. If none
    // is found, no span applies and the plain paint measures the range.
    if (text !is Spanned || text.getSpans(start, end, MetricAffectingSpan::class.java).isEmpty()) {
        val bounds = Rect()
        // Before API 29, getTextBounds accepts only a String or char[], not a CharSequence.
        if (Build.VERSION.SDK_INT >= 29) {
            getTextBounds(text, start, end, bounds)
        } else {
            getTextBounds(text.toString(), start, end, bounds)
        }
        return bounds
    }

    val bounds = Rect()
    val tempBounds = Rect()
    val temppaint = TextPaint()
    var softmin = start
    while (softmin < end) {
        val softmax = text.nextSpanTransition(softmin, end, MetricAffectingSpan::class.java)
        val spans = text.getSpans(softmin, softmax, MetricAffectingSpan::class.java)
        // The paint is reset to this paint for each run, so one run's span changes don't carry
        // into the next.
        temppaint.set(this)
        for (span in spans) {
            // Zero-length spans cover no text and are skipped.
            if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                span.updateMeasureState(temppaint)
            }
        }

        if (Build.VERSION.SDK_INT >= 29) {
            temppaint.getTextBounds(text, softmin, softmax, tempBounds)
        } else {
            temppaint.getTextBounds(text.toString(), softmin, softmax, tempBounds)
        }
        // Run widths are added and the vertical extent is unioned. For example, runs of width 10
        // and 15 give right = 25 while left stays 0.
        bounds.right += tempBounds.width()
        bounds.top = minOf(bounds.top, tempBounds.top)
        bounds.bottom = maxOf(bounds.bottom, tempBounds.bottom)
        softmin = softmax
    }
    return bounds
}
