// Sources › « Depuis le téléphone (QR) »: the TV's address and its QR code, and the plain form a phone's
// browser posts there to add a server through the add form's last step, which QrAction hands in.
@file:JvmName("PhoneAdd")

package unnamed

import android.graphics.Bitmap
import com.garvifen.app.data.AppSettings
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.BufferedInputStream
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The panel shown while the form is served: the address, its QR code, the server, the add form's last step (kind,
 * address, user, password); watch waits for the posted server.
 */
class PhoneAddPanel(@JvmField val address: String, @JvmField val qr: Bitmap, @JvmField val server: ConfigServer,
    @JvmField val connect: (String, String, String, String) -> Unit) {
    @JvmField var watch: Job? = null
}

/** The QR code of [text], 8 pixels a module, black on white. */
fun qrCode(text: String): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0)
    val scale = 8
    val w = matrix.width * scale
    val h = matrix.height * scale
    val pixels = IntArray(w * h) { if (matrix.get(it % w / scale, it / w / scale)) 0xFF000000.toInt() else -1 }
    return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
}

/** Serves the form on a free port (the configuration export's ConfigServer, one request a connection) and shows the panel. */
fun startPhoneAdd(vm: ContextProvider, connect: (String, String, String, String) -> Unit) {
    if (vm.phoneAdd.value != null) return
    val socket = ServerSocket(0)
    val address = "http://" + deviceAddress() + ":" + socket.localPort + "/"
    val panel = PhoneAddPanel(address, qrCode(address), ConfigServer(socket), connect)
    vm.phoneAdd.value = panel
    vm.scope.launch(Dispatchers.IO) {
        while (!socket.isClosed) {
            val client = try {
                socket.accept()
            } catch (e: IOException) {
                break
            }
            try {
                client.use { answer(vm, panel, it) }
            } catch (e: IOException) {
                // A failed request does not stop the server.
            } catch (e: IllegalArgumentException) {
                // Nor does a malformed one.
            }
        }
    }
}

/** BACK, or the server added: the panel closes and the server stops. */
fun stopPhoneAdd(vm: ContextProvider) {
    val panel = vm.phoneAdd.value as PhoneAddPanel? ?: return
    panel.watch?.cancel()
    panel.server.stop()
    vm.phoneAdd.value = null
}

private fun page(text: String) =
    ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
        "<title>Ajouter un serveur</title></head><body>$text</body></html>").toByteArray()

private val FORM = "<h1>Ajouter un serveur</h1><form method=\"post\" action=\"/\">" +
    "<p><select name=\"type\"><option value=\"smb\">SMB</option><option value=\"webdav\">WebDAV</option></select></p>" +
    "<p><input name=\"address\" placeholder=\"Adresse (192.168.1.10/films)\"></p>" +
    "<p><input name=\"user\" placeholder=\"Utilisateur (vide = invité)\"></p>" +
    "<p><input name=\"password\" type=\"password\" placeholder=\"Mot de passe\"></p>" +
    "<p><input name=\"name\" placeholder=\"Nom\"></p><p><button>Ajouter</button></p></form>"

/** GET /: the form; POST /: the server handed to the TV (400 without a type or an address); anything else 404. */
private fun answer(vm: ContextProvider, panel: PhoneAddPanel, socket: Socket) {
    socket.soTimeout = 15_000
    val input = BufferedInputStream(socket.getInputStream())
    val head = panel.server.readRequest(input) ?: return
    val (method, path) = head.lineSequence().first().split(' ') + listOf("", "")
    if (path.substringBefore('?') != "/") return panel.server.send(socket, 404, ByteArray(0))
    if (method != "POST") return panel.server.send(socket, 200, page(FORM))
    val length = Regex("(?im)^content-length:\\s*(\\d+)").find(head)?.groupValues?.get(1)?.toInt() ?: 0
    val form = String(input.readNBytes(length)).split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    val type = form["type"]
    val address = form["address"].orEmpty().trim()
    if (type != "smb" && type != "webdav" || address.isEmpty()) {
        return panel.server.send(socket, 400, page(Localizer.translate("Formulaire incomplet : le type et l'adresse sont requis")))
    }
    vm.scope.launch { add(vm, panel, type!!, address, form["user"].orEmpty(), form["password"].orEmpty(), form["name"].orEmpty().trim()) }
    panel.server.send(socket, 200, page(Localizer.translate("Envoyé : la TV affiche le résultat.")))
}

/** The add form's last step with the posted values; once the server is saved (named as posted), the message and the panel closed. */
@Suppress("UNCHECKED_CAST")
private fun add(vm: ContextProvider, panel: PhoneAddPanel, type: String, address: String, user: String, password: String, name: String) {
    if (vm.phoneAdd.value !== panel) return
    val settings = vm.settingsFlow() as StateFlow<AppSettings>
    val before = settings.value.credentials
    panel.watch?.cancel()
    panel.watch = vm.scope.launch {
        var added = settings.first { s -> s.credentials.any { it !in before } }.credentials.first { it !in before }
        if (name.isNotEmpty() && name != added.name) {
            added = added.copy(name = name)
            vm.addServer(added)
        }
        stopPhoneAdd(vm)
        vm.showMessage(Localizer.translate("Serveur ajouté : {1}", added.name))
    }
    panel.connect(type, address, user, password)
}

/** The panel over the Sources screen: the address, its QR code; BACK closes it. */
fun phoneAddPanel(vm: ContextProvider, composer: Any?) {
    val c = composer as Composer
    c.startReplaceGroup(3030)
    val panel = vm.phoneAdd.value as PhoneAddPanel?
    if (panel != null) {
        BackHandlers.backHandler(true, { stopPhoneAdd(vm) }, c, 0, 0)
        for (line in listOf(Localizer.translate("Depuis le téléphone"),
                Localizer.translate("Scannez le code ou ouvrez cette adresse sur le téléphone (même réseau) :"), panel.address)) {
            Texts.text(line, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534)
        }
        IconViews.icon(BitmapHolder(panel.qr), panel.address, null, 0L, c, 0, 0)
    }
    c.endReplaceGroup()
}
