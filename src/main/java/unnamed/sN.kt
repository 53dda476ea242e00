/*
 * Wraps an Android RenderNode as a drawing layer. Most setters store the value in a field and push
 * it to the node, and the matching getters return that field. Sizes are packed into a Long with
 * the width in the high 32 bits and the height in the low 32 bits. Clip flags go through K and the
 * compositing mode through L. z records drawing into the node by swapping the shared canvas and
 * draw-context state and then restoring them, and v draws the recorded node into another canvas.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode

import java.util.concurrent.atomic.AtomicBoolean

class sN(
    view: V4,
    val b: gi,
    val c: fi
) : pN {

    /**
     * This Matrix is created lazily by C and reused, so callers of C share one instance.
     */
    var f: Matrix? = null
    var g: Boolean = false
    var l: Boolean = false
    var o = 0f
    var p = 0f
    var q = 0f
    var t = 0f
    var v: Boolean = false
    var w: Boolean = false
    var x: Boolean = false
    /**
     * The node is created with the name "Compose" and owned by this instance, and every field
     * change is mirrored onto it.
     */
    val d: RenderNode = RenderNode.create("Compose", view)
    /**
     * e is the current node size and h is the outline size, both packed as width shl 32 or height.
     */
    var e: Long = 0L
    var h: Long = 0L
    var i: Int
    val j: Int
    var k: Float
    var m: Float
    var n: Float
    var r: Long
    var s: Long
    var u: Float

    init {
        // getAndSet returns true only once per process, so only the first instance reads and
        // writes back every node property.
        if (y.getAndSet(false)) {
            d.scaleX = d.scaleX
            d.scaleY = d.scaleY
            d.translationX = d.translationX
            d.translationY = d.translationY
            d.elevation = d.elevation
            d.rotation = d.rotation
            d.rotationX = d.rotationX
            d.rotationY = d.rotationY
            d.cameraDistance = d.cameraDistance
            d.pivotX = d.pivotX
            d.pivotY = d.pivotY
            d.clipToOutline = d.clipToOutline
            d.setClipToBounds(false)
            d.alpha = d.alpha
            d.isValid
            d.setLeftTopRightBottom(0, 0, 0, 0)
            d.offsetLeftAndRight(0)
            d.offsetTopAndBottom(0)
            val sdkVersion = Build.VERSION.SDK_INT
            if (sdkVersion >= 28) {
                GE0.c(d, GE0.a(d))
                GE0.d(d, GE0.b(d))
            }
            if (sdkVersion >= 24) {
                EE0.a(d)
            } else {
                CE0.a(d)
            }
            d.setLayerType(0)
            d.setHasOverlappingRendering(d.hasOverlappingRendering())
        }
        d.setClipToBounds(false)
        L(0)
        i = 0
        j = 3
        k = 1.0f
        m = 1.0f
        n = 1.0f
        r = Jl.b
        s = r
        u = 8.0f
    }

    override fun A(mode: Int) {
        i = mode
        // j is set to 3 in init, so in practice only mode 1 selects L(1); any other mode is passed
        // through.
        if (mode == 1 || j != 3) {
            L(1)
            return
        }
        L(mode)
    }

    override fun B(value: Long) {
        // Below API 28 the value is ignored and r/s keep Jl.b, so the getters return the initial
        // colour.
        if (Build.VERSION.SDK_INT >= 28) {
            s = value
            GE0.d(d, Mm1.o(value))
        }
    }

    override fun C(): Matrix {
        var currentMatrix = f
        if (currentMatrix == null) {
            currentMatrix = Matrix()
            f = currentMatrix
        }
        d.getMatrix(currentMatrix)
        return currentMatrix
    }

    override fun D(): Float = 0.0f

    override fun E(): Float = q

    override fun F(): Float = n

    override fun G(): Float = t

    override fun H(): Int = j

    override fun I(pivot: Long) {
        // The mask clears the sign bit of each 32-bit half before the value is compared with the
        // sentinel. On a match the pivot centres on the current size: for example, a 200×100 size
        // gives a pivot of (100, 50). Setting l then lets t recentre the pivot after a resize.
        if ((0x7fffffff7fffffffL and pivot) == 9205357640488583168L) {
            l = true
            d.pivotX = (e shr 32).toInt() / 2.0f
            d.pivotY = (e and 0xffffffffL).toInt() / 2.0f
            return
        }
        l = false
        // Otherwise each half holds the raw bits of a float coordinate.
        d.pivotX = Float.fromBits((pivot shr 32).toInt())
        d.pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
    }

    override fun J(): Long = r

    /** Applique les combinaisons d'état clip/bounds/contour sur le nœud. */
    fun K() {
        // With an outline (g), clipping uses clipToOutline, and without one it uses the bounds. w
        // and x cache the applied states so the node is touched only on change.
        val clip = v
        val shouldClipBounds = clip && !g
        val shouldClipOutline = clip && g
        if (shouldClipBounds != w) {
            w = shouldClipBounds
            d.setClipToBounds(shouldClipBounds)
        }
        if (shouldClipOutline != x) {
            x = shouldClipOutline
            d.clipToOutline = shouldClipOutline
        }
    }

    /** Applique le mode repli offscreen / overlap pour [mode]. */
    fun L(mode: Int) {
        val renderNode = d
        // Mode 1 uses layer type 2 (hardware) with overlap on, mode 2 uses no layer with overlap
        // off, and any other mode uses no layer with overlap on.
        if (mode == 1) {
            renderNode.setLayerType(2)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
            return
        }
        if (mode == 2) {
            renderNode.setLayerType(0)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(false)
            return
        }
        renderNode.setLayerType(0)
        renderNode.setLayerPaint(null)
        renderNode.setHasOverlappingRendering(true)
    }

    override fun a(): Float = m

    override fun b(value: Float) {
        q = value
        d.elevation = value
    }

    override fun c(): Float = k

    override fun d() {
        d.rotationX = 0.0f
    }

    override fun e(value: Float) {
        k = value
        d.alpha = value
    }

    override fun f(value: Float) {
        t = value
        d.rotation = value
    }

    override fun g() {
        d.rotationY = 0.0f
    }

    override fun h(value: Float) {
        p = value
        d.translationY = value
    }

    override fun i(value: Float) {
        m = value
        d.scaleX = value
    }

    override fun j() {
        if (Build.VERSION.SDK_INT >= 24) {
            EE0.a(d)
            return
        }
        CE0.a(d)
    }

    override fun k(value: Float) {
        o = value
        d.translationX = value
    }

    override fun l(value: Float) {
        n = value
        d.scaleY = value
    }

    override fun m(value: Float) {
        u = value
        // The node gets the negated value while u keeps the value as given, so s() returns the
        // positive input.
        d.cameraDistance = -value
    }

    override fun n(): Boolean = d.isValid

    override fun o(): Float = p

    override fun p(): Long = s

    override fun q(value: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            r = value
            GE0.c(d, Mm1.o(value))
        }
    }

    override fun r(outline: Outline?, outlineSize: Long) {
        h = outlineSize
        d.setOutline(outline)
        // A null outline turns outline clipping into bounds clipping on the next K.
        g = outline != null
        K()
    }

    override fun s(): Float = u

    override fun t(left: Int, size: Long, top: Int) {
        // For example, left 10, top 20 and a size of 300 shl 32 or 150 give bounds (10, 20, 310,
        // 170).
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        d.setLeftTopRightBottom(left, top, left + width, top + height)
        if (!yW.a(e, size)) {
            if (l) {
                d.pivotX = width / 2.0f
                d.pivotY = height / 2.0f
            }
            e = size
        }
    }

    override fun u(): Float = o

    override fun v(canvas: di) {
        val recordingCanvas = w4.a(canvas) as DisplayListCanvas
        recordingCanvas.drawRenderNode(d)
    }

    override fun w(clip: Boolean) {
        v = clip
        K()
    }

    override fun x(): Int = i

    override fun y(): Float = 0.0f

    override fun z(setting: By, mode: I00, target: oN, block: f4) {
        // Each recording dimension is the larger of the node and outline sizes: for example,
        // 100×50 and 120×40 give 120×50.
        val displayListCanvas = d.start(
            Math.max((e shr 32).toInt(), (h shr 32).toInt()),
            Math.max((e and 0xffffffffL).toInt(), (h and 0xffffffffL).toInt())
        )
        try {
            val holderCanvas = b.a
            val savedCanvas = holderCanvas.a
            // The shared canvas holder is redirected to the recording canvas here and pointed back
            // after drawing.
            holderCanvas.a = displayListCanvas

            val drawContext = c.e
            val newSize = ck1.f(e)
            val savedSetting = drawContext.C()
            val savedMode = drawContext.E()
            val savedDrawCanvas = drawContext.y()
            val savedSize = drawContext.H()
            val savedTarget = drawContext.i as oN

            drawContext.Y(setting)
            drawContext.Z(mode)
            drawContext.X(holderCanvas)
            drawContext.c0(newSize)
            drawContext.i = target

            holderCanvas.l()
            // The inner finally restores every saved draw-context value, even if block throws.
            try {
                block.a(c)
            } finally {
                holderCanvas.j()
                drawContext.Y(savedSetting)
                drawContext.Z(savedMode)
                drawContext.X(savedDrawCanvas)
                drawContext.c0(savedSize)
                drawContext.i = savedTarget
            }

            holderCanvas.a = savedCanvas
        } finally {
            // end() runs even on failure, so the node's recording is always closed.
            d.end(displayListCanvas)
        }
    }

    companion object {
        @JvmField
        val y: AtomicBoolean = AtomicBoolean(true)
    }
}
