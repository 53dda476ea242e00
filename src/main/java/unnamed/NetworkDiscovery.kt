// Discovery of the LAN's servers for the Sources screen: NSD (discoverNsd) and SSDP
// (SsdpSearchCoroutine), merged into one list of DiscoveredService.
@file:JvmName("NetworkScan")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.net.URL
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** A server found on the network: its kind (as the add form names it), the address the form starts with, an id (host:port). */
data class DiscoveredService(
    @JvmField val kind: String,
    @JvmField val address: String,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val details: String,
)

/** Receives the whole list of the servers found, each time it changes. */
fun interface ServiceListListener {
    fun update(services: List<DiscoveredService>)
}

/** What a discovery needs: the context (NSD, Wi-Fi) and where the last list found is kept. */
class NetworkDiscovery(@JvmField val context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("discovery", Context.MODE_PRIVATE)
    @JvmField val ssdp = SsdpDiscovery(context)
}

/** How long the screen listens for NSD answers, in ms. */
private const val NSD_WINDOW = 10_000L

/** One NSD discovery of [type]: each service found is handed on as "type\tname". */
class ServiceDiscoveryListener(private val found: Channel<String>, private val type: String) : NsdManager.DiscoveryListener {
    override fun onServiceFound(info: NsdServiceInfo) {
        found.trySend(type + "\t" + info.serviceName)
    }

    override fun onServiceLost(info: NsdServiceInfo) {}
    override fun onDiscoveryStarted(type: String) {}
    override fun onDiscoveryStopped(type: String) {}
    override fun onStartDiscoveryFailed(type: String, errorCode: Int) {}
    override fun onStopDiscoveryFailed(type: String, errorCode: Int) {}
}

/**
 * Resolves the services the listeners find (for [NSD_WINDOW] ms) and adds each one; meanwhile the SSDP search runs,
 * its devices merged in (a known id takes the device's kind).
 */
fun ServiceResolveBlock(
    onResult: ServiceListListener,
    found: Channel<String>,
    deps: NetworkDiscovery,
    nsdManager: NsdManager?,
    lock: Any,
    serviceTypes: List<kotlin.Pair<String, String>>,
    services: java.util.concurrent.ConcurrentHashMap<String, DiscoveredService>,
): suspend CoroutineScope.() -> kotlin.Unit = {
    launch {
        // A network where the search can't be sent (no route to the group) simply finds no device.
        val devices = try {
            deps.ssdp.search()
        } catch (e: java.io.IOException) {
            emptyList()
        }
        for (device in devices) {
            val service = device.toService() ?: continue
            addDiscoveredService(lock, services, onResult, service, true)
        }
    }
    withTimeoutOrNull(NSD_WINDOW) {
        for (entry in found) {
            val (type, name) = entry.split('\t', limit = 2)
            val kind = serviceTypes.first { it.first == type }.second
            val info = NsdServiceInfo().apply {
                serviceName = name
                serviceType = type
            }
            val resolved = nsdManager?.let { withTimeoutOrNull(3_000) { resolve(it, info) } } ?: continue
            val host = resolved.host?.hostAddress ?: continue
            val port = resolved.port
            val address = when {
                kind == "smb" -> "smb://" + host + (if (port == 445) "" else ":$port")
                type.startsWith("_webdavs") -> "https://$host:$port"
                else -> "http://$host:$port"
            }
            addDiscoveredService(lock, services, onResult, DiscoveredService(kind, address, "$host:$port", name, "$host:$port"), false)
        }
    }
}

private suspend fun resolve(nsd: NsdManager, info: NsdServiceInfo): NsdServiceInfo? =
    suspendCancellableCoroutine { cont ->
        nsd.resolveService(info, object : NsdManager.ResolveListener {
            override fun onServiceResolved(resolved: NsdServiceInfo) {
                if (cont.isActive) cont.resume(resolved)
            }

            override fun onResolveFailed(failed: NsdServiceInfo, errorCode: Int) {
                if (cont.isActive) cont.resume(null)
            }
        })
    }

/** A UPnP device from its description: UDN, friendlyName, manufacturer, modelName and the address it is used at. */
data class DeviceDescription(
    @JvmField val identifier: String,
    @JvmField val name: String,
    @JvmField val manufacturer: String,
    @JvmField val model: String,
    @JvmField val address: String,
) {
    /** The add form's kind for this device, from its maker and model; null for a device the form has no kind for. */
    fun toService(): DiscoveredService? {
        val text = "$manufacturer $model".lowercase()
        val kind = listOf("synology", "qnap", "plex", "jellyfin", "emby").firstOrNull { it in text } ?: return null
        val url = URL(address)
        val id = url.host + ":" + (if (url.port < 0) url.defaultPort else url.port)
        return DiscoveredService(kind, address, id, name, model)
    }
}

/** SSDP: M-SEARCH for media servers and root devices (SsdpSearchCoroutine), then each device's description. */
class SsdpDiscovery(@JvmField val context: Context) {
    @Suppress("UNCHECKED_CAST")
    suspend fun search(): List<DeviceDescription> = withContext(Dispatchers.IO) {
        val scope = ScopeAdapter.of(this)
        suspendCoroutineUninterceptedOrReturn<Any?> { SsdpSearchCoroutine(this@SsdpDiscovery, null).invoke(scope, ContinuationAdapter.of(it)) }
            as List<DeviceDescription>
    }

    companion object {
        @JvmField
        val SEARCH_TARGETS = listOf("urn:schemas-upnp-org:device:MediaServer:1", "upnp:rootdevice")

        /** The device described at [location]; its address is the presentationURL, else the location's host. */
        @JvmStatic
        fun fetchDevice(discovery: SsdpDiscovery, location: String): DeviceDescription {
            val base = URL(location)
            val xml = (base.openConnection().apply { connectTimeout = 3_000; readTimeout = 3_000 }).getInputStream()
                .use { it.readBytes().toString(Charsets.UTF_8) }
            fun tag(name: String) = Regex("<$name>\\s*([^<]*?)\\s*</$name>").find(xml)?.groupValues?.get(1) ?: ""
            val presentation = tag("presentationURL")
            val address = if (presentation.isEmpty()) "${base.protocol}://${base.authority}" else URL(base, presentation).toString()
            return DeviceDescription(tag("UDN").ifEmpty { location }, tag("friendlyName"), tag("manufacturer"), tag("modelName"),
                address.trimEnd('/'))
        }
    }
}

/** The Sources screen's scan: NSD and SSDP in [scope]; [discovered] holds the servers found. */
fun scanNetwork(scope: CoroutineScope, context: Context, discovered: StateHolder) {
    scope.launch(Dispatchers.Main) {
        discoverNsd(NetworkDiscovery(context.applicationContext)) { discovered.setValue(it) }
    }
}
