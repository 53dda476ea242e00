/*
 * Runs a small HTTP-style endpoint on a server socket that hands out an encrypted payload once a
 * caller sends a token derived from the shared secret and the response body. Connections are
 * accepted and handled one at a time, while a watch job runs beside the loop. The server's attempt
 * counter is shared across requests, and the fifth wrong token stops the server and reports
 * failure through onDone.
 */
package unnamed

import android.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.concurrent.CancellationException

internal class ConfigRequestHandler(
    private val serverSocket: ServerSocket,
    private val server: ConfigServer,
    private val onDone: (Boolean) -> Unit,
    private val responseBody: String,
    private val secret: String,
    private val continuation: suspend () -> Any?
) {

    @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    suspend fun run(sc: CoroutineScope) {
        // The watch job is launched in the same scope, so cancelling that scope cancels it too.
        sc.launch { ConfigServerWatchJob(server, onDone).run(this) }
        while (sc.isActive && !serverSocket.isClosed) {
            val socket = try {
                serverSocket.accept()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any accept failure other than cancellation, such as the socket being closed,
                // turns into null and ends the loop.
                null
            } ?: break
            try {
                socket.use { handle(it) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failed request must not stop the server loop.
            }
        }
    }

    @Suppress("ReturnCount")
    private suspend fun handle(sock: Socket) {
        // A 15 second read timeout stops one silent client from holding up the sequential loop.
        sock.soTimeout = 15_000
        val req = server.readRequest(BufferedInputStream(sock.getInputStream())) ?: return
        val methodAndPath = req.lineSequence().first().split(' ')
        // For "GET /config?p=abc HTTP/1.1" the target is "/config?p=abc"; a request line with no
        // space gives an empty target, which gets a 404.
        val rawTarget = if (methodAndPath.size > 1) methodAndPath[1] else ""
        if (rawTarget == "/nonce") {
            server.send(sock, 200, responseBody.toByteArray())
            return
        }
        if (!rawTarget.startsWith("/config?p=") && !rawTarget.startsWith("/config2?p=")) {
            server.send(sock, 404, ByteArray(0))
            return
        }
        // Once five failures are recorded, every config request is refused before any token
        // comparison.
        if (server.attempts >= 5) {
            server.send(sock, 403, "bloque".toByteArray())
            return
        }
        val isV2 = rawTarget.startsWith("/config2?p=")
        // Everything after "?p=" is taken as the token, including any further query text.
        val provided = rawTarget.substringAfter("?p=", rawTarget)
        val ok = if (isV2) {
            // A constant-time comparison, so response timing does not depend on how many leading
            // bytes match.
            MessageDigest.isEqual(
                provided.toByteArray(),
                Crypto.tokenFor(secret, responseBody).toByteArray()
            )
        } else {
            MessageDigest.isEqual(
                provided.toByteArray(),
                Crypto.tokenLegacy(secret, responseBody).toByteArray()
            )
        }
        if (!ok) {
            server.attempts++
            server.send(sock, 401, "code".toByteArray())
            // The fifth failure still answers 401, then stops the server and reports false.
            if (server.attempts >= 5) {
                server.stop()
                onDone(false)
            }
            return
        }
        val payload = continuation() as String
        val enc = Crypto.encrypt(secret, payload.toByteArray())
        server.send(sock, 200, Base64.encode(enc, Base64.NO_WRAP))
        // Stopping waits one second after the reply is sent; the socket itself closes only when
        // handle returns.
        delay(1_000L)
        server.stop()
        onDone(true)
    }
}
