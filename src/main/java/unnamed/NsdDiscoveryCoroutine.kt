package unnamed

import android.content.Context
import android.net.nsd.NsdManager
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

/**
 * Stores [service] under its id and publishes the sorted list through [onResult]. An entry that is already
 * present is only replaced when [merge] is set and its kind differs; blank name and details of the new entry
 * then keep the old values.
 */
fun addDiscoveredService(
    lock: Any,
    services: ConcurrentHashMap<String, DiscoveredService>,
    onResult: ServiceListListener,
    service: DiscoveredService,
    merge: Boolean,
) {
    synchronized(lock) {
        val existing = services[service.id]
        // A new id is always stored. A known id is replaced only when merging a different kind, so
        // a repeat sighting publishes nothing.
        if (existing == null || merge && existing.kind != service.kind) {
            val id = service.id
            var updated = service
            if (existing != null && merge) {
                updated = service.copy(
                    name = if (service.name.isBlank()) existing.name else service.name,
                    details = if (service.details.isBlank()) existing.details else service.details,
                )
            }
            services[id] = updated
            // A full snapshot, sorted by name, is published on every change. Publishing inside the
            // lock keeps updates in the same order as the changes.
            onResult.update(services.values.sortedBy { it.name })
        }
    }
}

/**
 * Runs an NSD discovery for SMB, WebDAV, Plex and HTTP services. The list saved by the previous run is
 * published through [onResult] first; once discovery is done the listeners are stopped, and the services
 * found are saved (when there are any) and returned sorted.
 */
suspend fun discoverNsd(deps: NetworkDiscovery, onResult: ServiceListListener): List<DiscoveredService> {
    val prefs = deps.prefs
    val foundServices = ConcurrentHashMap<String, DiscoveredService>()
    val foundServicesLock = Any()

    // Seed from the list saved by the previous run: one service per line, five tab-separated fields.
    val seed = (prefs.getString("list", null) ?: "")
        .lines()
        .mapNotNull { line ->
            val parts = line.split('\t')
            // Lines with fewer than five fields are skipped, and any extra fields are ignored.
            if (parts.size < 5) return@mapNotNull null
            // Fields are read in the order they are saved below: kind, address, id, name, details.
            DiscoveredService(parts[0], parts[1], parts[2], parts[3], parts[4])
        }
        .takeIf { it.isNotEmpty() }
    // Nothing is published when no saved line parses.
    if (seed != null) onResult.update(seed)

    // Without an NsdManager, no discovery starts, but the resolve block still runs.
    val nsdManager = deps.context.getSystemService(Context.NSD_SERVICE) as? NsdManager

    val termChannel = Channel<String>(Channel.UNLIMITED)
    val serviceTypes = listOf(
        "_smb._tcp." to "smb",
        "_webdav._tcp." to "webdav",
        "_webdavs._tcp." to "webdav",
        "_plexmediasvr._tcp." to "plex",
        "_http._tcp." to "synology",
    )

    val listeners = mutableListOf<NsdManager.DiscoveryListener>()
    if (nsdManager != null) {
        for ((type, _) in serviceTypes) {
            val listener = ServiceDiscoveryListener(termChannel, type)
            try {
                nsdManager.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, listener)
                // Only listeners whose discovery started are kept, so only those are stopped
                // later.
                listeners += listener
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // Discovery for this type could not be started; it is skipped.
            }
        }
    }

    // This call suspends until the block and all of its children finish. Listeners are stopped
    // only after that.
    try {
        coroutineScope(
            ServiceResolveBlock(onResult, termChannel, deps, nsdManager, foundServicesLock, serviceTypes, foundServices)
        )
    } finally {
        if (nsdManager != null) {
            for (listener in listeners) {
                try {
                    nsdManager.stopServiceDiscovery(listener)
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    // Failures while stopping are ignored.
                }
            }
        }
    }

    val found = foundServices.values.sortedBy { it.name }
    // A run that finds nothing keeps the previously saved list instead of erasing it.
    if (found.isNotEmpty()) {
        prefs.edit()
            .putString(
                "list",
                found.joinToString("\n") { listOf(it.kind, it.address, it.id, it.name, it.details).joinToString("\t") },
            )
            .apply()
    }
    return found
}
