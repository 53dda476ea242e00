// What recordings and downloads are written through: ProgressFile, the TS converter, the HLS segment, ChannelInfo.
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/** The channel (or series) a download belongs to. */
class ChannelInfo(@JvmField val id: String?, @JvmField val name: String?) {
    /** The name shown, its tags and logo (the guide's name matching and the favourites read them). */
    @JvmField val displayName: String? = name
    @JvmField val tags: java.util.ArrayList<String> = java.util.ArrayList()
    @JvmField val icon: String? = null
}

/** One media segment of an HLS playlist: its [sequence] number, [url], AES-128 [keyUrl] and [iv], and fMP4 [mapUrl]. */
class HlsSegment(
    @JvmField val sequence: Long, @JvmField val url: String, @JvmField val keyUrl: String?,
    @JvmField val iv: ByteArray?, @JvmField val mapUrl: String?,
)

/**
 * The file a recording is written to, appended to when it exists; [bytesWritten] counts from its
 * length and each write is reported to [onProgress]. With [single], MPEG-TS data goes through
 * [converter], which keeps one continuous stream of whole 188-byte packets.
 */
class ProgressFile(@JvmField val file: File, single: Boolean, @JvmField val onProgress: (Long) -> Unit) {
    @JvmField var bytesWritten: Long = file.length()
    @JvmField val output: OutputStream = FileOutputStream(file, true)
    @JvmField val converter: TsConverter? = if (single) TsConverter(this) else null

    fun close() {
        output.close()
    }
}

/** Writes whole TS packets (sync byte 0x47 every 188 bytes) and drops what lies between them. */
class TsConverter(private val target: ProgressFile) {
    private val pending = java.io.ByteArrayOutputStream()

    fun write(buf: ByteArray, offset: Int, length: Int) {
        pending.write(buf, offset, length)
        val data = pending.toByteArray()
        var at = 0
        var out = 0
        val packets = java.io.ByteArrayOutputStream()
        while (at + PACKET <= data.size) {
            if (data[at] == SYNC) {
                packets.write(data, at, PACKET)
                out += PACKET
                at += PACKET
            } else {
                at++
            }
        }
        pending.reset()
        pending.write(data, at, data.size - at)
        if (out > 0) {
            packets.writeTo(target.output)
            target.bytesWritten += out
            target.onProgress(target.bytesWritten)
        }
    }

    private companion object {
        const val PACKET = 188
        const val SYNC = 0x47.toByte()
    }
}
