// Stand-in: the library types of ScheduleHelper's merged singletons (Compose, media3, okio, ML Kit, Firebase components, fragment, profileinstaller), only the members it calls.
package unnamed

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.net.Uri
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.util.concurrent.Executor

/** Compose's NestedScrollConnection: Q onPostScroll, T onPreFling, V onPostFling, a0 onPreScroll. */
interface eR0 {
    fun Q(first: Long, second: Long, source: Int): Long
    fun T(value: Long, continuation: Or): Any
    fun V(first: Long, second: Long, continuation: Or): Any
    fun a0(source: Int, value: Long): Long
}

/** Compose's Velocity, boxed. */
class p61(@JvmField val a: Long)

/** media3's MediaCodecListCompat: c codec info, f count, e feature supported, i feature required, j secure decoders explicit. */
interface cq0 {
    fun c(index: Int): MediaCodecInfo
    fun f(): Int
    fun e(feature: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean
    fun i(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean
    fun j(): Boolean
}

/** Firebase's ComponentFactory (l = create). */
interface qn { fun l(container: zF0): Any }

/** Firebase's ComponentContainer (a = get). */
interface zF0 { fun a(type: Class<*>): Any? }

/** An ML Kit component made from the app's context. */
class hP0(@JvmField val context: Context)

/** A failure listener (y = onFailure). */
interface gn0 { fun y(exception: Exception) }

/** GMS's logger: tag [b], message prefix [c]. */
class lj0(@JvmField val b: String, @JvmField val c: String?) {
    companion object {
        @JvmField
        val o = lj0("MobileVisionBase", null)
    }
}

/** Compose's Arrangement.Vertical: g arrange, b spacing. */
interface b9 {
    fun g(density: By, totalSize: Int, sizes: IntArray, positions: IntArray)
    fun b(): Float
}

/** profileinstaller's DiagnosticsCallback (a = onResultReceived). */
interface rr { fun a(code: Int, serializable: Serializable) }

/** media3's ParsingLoadable.Parser (m = parse). */
interface Es0 { fun m(uri: Uri, stream: Lu): Any }

/** media3's DataSourceInputStream. */
open class Lu(stream: InputStream) : FilterInputStream(stream)

/** media3's ParserException. */
class Ds0(message: String?) : IOException(message)

/** Compose's Shape (p = createOutline). */
interface sH { fun p(size: Long, direction: I00, density: By): En1 }

/** Compose's LayoutDirection. */
enum class I00 { Ltr, Rtl }

/** Compose's Outline. */
open class En1

/** Compose's Outline.Rectangle over [a]. */
class sr0(@JvmField val a: RectBox) : En1()

/** Compose's Rect: left, top, right, bottom. */
data class RectBox(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** Compose's Rect(offset, size): each long packs two floats (x high, y low). */
object xd1 {
    @JvmStatic
    fun a(offset: Long, size: Long): RectBox {
        val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt())
        return RectBox(x, y, x + java.lang.Float.intBitsToFloat((size shr 32).toInt()),
            y + java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()))
    }
}

/** Compose's ContentScale (d = computeScaleFactor). */
interface ie0 { fun d(srcSize: Long, dstSize: Long): Long }

/** Compose's OffsetMapping: n originalToTransformed, r transformedToOriginal. */
interface tp0 {
    fun n(offset: Int): Int
    fun r(offset: Int): Int
}

/** javax.inject's Provider (get). */
interface Zz0 { fun get(): Any }

/** datatransport's SafeLoggingExecutor over [executor]. */
class iF0(@JvmField val kind: Int, @JvmField val executor: Executor) : Executor {
    override fun execute(command: Runnable) = executor.execute(command)
}

/** media3's MediaCodecAdapter.Factory (h = createAdapter). */
interface XO0 { fun h(configuration: yb): Yd0 }

/** media3's MediaCodecAdapter. */
interface Yd0

/** media3's MediaCodecAdapter.Configuration: e codec info, i format, o surface, p crypto, b the callback. */
class yb(@JvmField val e: Any?, @JvmField val i: Any?, @JvmField val o: Any?, @JvmField val p: Any?, @JvmField val b: Any?)

/** media3's MediaCodecInfo: its name [a], whether it takes a detached surface [h]. */
class ce0(@JvmField val a: String, @JvmField val h: Boolean)

/** media3's SynchronousMediaCodecAdapter over [a]. */
class OI0(@JvmField val a: MediaCodec, @JvmField val b: xg0?) : Yd0

/** fragment's FragmentLifecycleCallbacksDispatcher's lifecycle marker. */
interface Xd0

/** fragment's FragmentManager. */
class vL

/** fragment's lifecycle callbacks entry. */
class U61

/** Firebase encoders' EncoderConfig (a = registerEncoder). */
interface SD { fun a(type: Class<*>, encoder: PairHandler): SD }

/** okio's ByteString over [a] ([i]: its UTF-8 text once known); [real] is okio's own. */
class Wg(@JvmField val a: ByteArray) {
    @JvmField
    var i: String? = null

    val real: okio.ByteString get() = okio.ByteString.of(*a)

    fun utf8(): String = i ?: String(a, Charsets.UTF_8).also { i = it }

    override fun equals(other: Any?) = other is Wg && a.contentEquals(other.a)
    override fun hashCode() = a.contentHashCode()
    override fun toString() = real.toString()
}

/** okio's decodeHexDigit. */
object n5 {
    @JvmStatic
    fun a(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

/** Kotlin's Charsets (a = UTF_8). */
object kk {
    @JvmField
    val a = Charsets.UTF_8
}

/** okio's checkOffsetAndCount. */
object La {
    @JvmStatic
    fun f(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}
