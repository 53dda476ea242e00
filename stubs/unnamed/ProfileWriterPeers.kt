// Stand-in: androidx.profileinstaller's ProfileVersion bytes, DiagnosticsCallback and result posting, as DeviceProfileWriter (merged into FlingHandler) calls them.
package unnamed

/** ProfileVersion: the profile format version each Android release reads. */
object SdkVersionBytes {
    @JvmField val forSdk24 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '1'.code.toByte(), 0)
    @JvmField val forSdk26 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '5'.code.toByte(), 0)
    @JvmField val forSdk27 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '9'.code.toByte(), 0)
    @JvmField val forSdk28 = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '0'.code.toByte(), 0)
    @JvmField val forSdk31 = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '5'.code.toByte(), 0)
}

/** ProfileInstaller.DiagnosticsCallback: told each result code with its data. */
fun interface DiagnosticsListener {
    fun onResultReceived(code: Int, data: Any?)
}

/** The writer's posted result: hands code and data to its diagnostics listener. */
class PostedTask(private val writer: FlingHandler, private val code: Int, private val data: Any?) : Runnable {
    override fun run() = (writer.source as DiagnosticsListener).onResultReceived(code, data)
}
