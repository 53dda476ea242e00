// The speed test: latency, download (BandwidthProbe2 over BandwidthWorker), upload (UploadSpeedBody), the history.
@file:JvmName("SpeedTests")

package unnamed

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/** The speed-test driver's names: the test, the Java worker, the progress callback. */
typealias SpeedTester = SpeedTest
typealias BandwidthWorker = BandwidthProbe
typealias ProgressCallback = MetricCallback

/** Reports the download's Mbit/s every 0.4 s until the deadline (a nanoTime). */
class BandwidthTimer(
    private val deadline: Long, private val start: Long, private val bytes: AtomicLong,
    private val callback: ProgressCallback, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { tick() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun tick() {
        while (System.nanoTime() < deadline) {
            delay(400L)
            val seconds = (System.nanoTime() - start) / 1e9
            callback.report("down", bytes.get() * 8.0 / seconds / 1e6)
        }
    }
}

/** The speed test against the speed-test server, and the past results (newest first) in files/speedtests.json. */
class SpeedTest(@JvmField val httpClient: Dp0, private val file: File) {
    /** The server's download and upload addresses (Endpoints sends them to the stand-in). */
    private val base get() = Endpoints.resolve("https://speed.cloudflare.com/__down").substringBeforeLast('/')

    val history: List<PastSpeedTest>
        get() = runCatching {
            val array = JSONArray(file.readText())
            (0 until array.length()).map { array.getJSONObject(it) }.map {
                PastSpeedTest(it.getLong("at"), it.getDouble("down"), it.getDouble("up"), it.getLong("latency"),
                    it.getString("list"), it.getString("verdict"))
            }
        }.getOrDefault(emptyList())

    /** Latency, then 8 s of download, then up to 6 s of upload; the result is kept in the history. */
    suspend fun run(callback: ProgressCallback): PastSpeedTest = withContext(Dispatchers.IO) {
        val begin = System.nanoTime()
        httpClient.newCall(HttpRequest(Request.Builder().url("$base/__down?bytes=0").build())).execute().close()
        val latency = (System.nanoTime() - begin) / 1_000_000
        val down = BandwidthProbe2(this@SpeedTest, List(4) { "$base/__down?bytes=25000000" }, callback)(this)
        val sent = LongRef()
        val last = LongRef()
        val start = System.nanoTime()
        last.value = start
        val body = UploadSpeedBody(start, sent, last, callback).toRequestBody()
        httpClient.newCall(HttpRequest(Request.Builder().url("$base/__up").post(body).build())).execute().close()
        val up = sent.value * 8.0 / ((last.value - start) / 1e9) / 1e6
        val result = PastSpeedTest(System.currentTimeMillis(), down, up, latency, base, verdict(down))
        val all = listOf(result) + history.take(9)
        file.writeText(JSONArray(all.map {
            JSONObject().put("at", it.at).put("down", it.down).put("up", it.up).put("latency", it.latency)
                .put("list", it.list).put("verdict", it.verdict)
        }).toString())
        result
    }

    private fun verdict(down: Double) = Localizer.translate(
        when {
            down < 0 -> "Mesure impossible"
            down >= 25 -> "Assez pour la 4K"
            down >= 10 -> "Assez pour la HD"
            down >= 4 -> "Assez pour la SD"
            else -> "Trop lent pour la vidéo"
        }
    )
}

/** One past test as a line: when, download, upload and latency. */
fun speedLine(t: PastSpeedTest): String = Localizer.translate(
    "{1} : ↓ {2} Mbit/s · ↑ {3} Mbit/s · {4} ms", SimpleDateFormat("dd/MM HH:mm", Locale.FRANCE).format(Date(t.at)),
    "%.1f".format(Locale.FRANCE, t.down), "%.1f".format(Locale.FRANCE, t.up), t.latency,
)

/** Réglages › Compte: the speed test; it shows the running measure, else the past tests (newest first). */
fun speedTestRows(vm: ContextProvider): List<SettingsEntry> {
    val running = vm.speedProgress.value as String?
    val past = vm.speedTest.history
    return listOf(
        ActionSetting(Localizer.translate("Test de débit"), null,
            running ?: past.take(3).joinToString("  |  ") { speedLine(it) }.ifEmpty { null }, object : Callback {
                override fun invoke(): Any? = if (running != null) null else vm.scope.launch {
                    vm.speedProgress.value = Localizer.translate("Mesure en cours…")
                    val callback = object : ProgressCallback {
                        override fun invoke(kind: String, mbps: Double) {
                            val line = (if (kind == "up") "↑ " else "↓ ") + "%.1f Mbit/s".format(Locale.FRANCE, mbps)
                            vm.scope.launch { vm.speedProgress.value = line }
                        }
                    }
                    val result = runCatching { vm.speedTest.run(callback) }
                    vm.speedProgress.value = null
                    vm.showMessage(result.map { speedLine(it) + " · " + it.verdict }
                        .getOrElse { Localizer.translate("Test de débit impossible : {1}", it.message) })
                }
            }),
    )
}
