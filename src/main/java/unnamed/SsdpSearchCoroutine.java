/*
 * Runs one SSDP discovery pass as a suspending block. It holds a Wi-Fi multicast lock while it
 * sends M-SEARCH requests for each search target, then gathers http and https LOCATION URLs from
 * the replies until a fixed deadline passes. It fetches a device description from at most 24 of
 * those URLs and returns the devices that fetched, dropping repeated identifiers. invoke creates a
 * fresh instance bound to the scope through create and runs it. The receive loop blocks the
 * executing thread for about 2.5 seconds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.net.wifi.WifiManager;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;

public final class SsdpSearchCoroutine extends SuspendingBlock implements TwoArgFunction {
    /**
     * Set only by create; execute does not read it.
     */
    public Object scope;
    public final SsdpDiscovery discovery;

    public SsdpSearchCoroutine(SsdpDiscovery discovery, Resumable continuation) {
        super(2, continuation);
        this.discovery = discovery;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        // invoke takes the scope first and the continuation second, while create takes them in the
        // reverse order.
        return ((SsdpSearchCoroutine) create((Resumable) continuationObject, (TaskScope) scopeObject)).execute(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object scopeObject) {
        SsdpSearchCoroutine ssdpSearchCoroutine = new SsdpSearchCoroutine(this.discovery, continuation);
        ssdpSearchCoroutine.scope = scopeObject;
        return ssdpSearchCoroutine;
    }

    @Override
    public final Object execute(Object resultObject) {
        try {
            WifiManager wifiManager;
            // Rethrows right away if the block was resumed with a failure result.
            ResultHelpers.throwOnFailure(resultObject);
            SsdpDiscovery discovery = this.discovery;
            Object systemService = discovery.context.getApplicationContext().getSystemService("wifi");
            if (systemService instanceof WifiManager) {
                wifiManager = (WifiManager) systemService;
            } else {
                wifiManager = null;
            }
            // Multicast replies are dropped by many Wi-Fi drivers unless a multicast lock is held
            WifiManager.MulticastLock multicastLock;
            if (wifiManager == null || (multicastLock = wifiManager.createMulticastLock("streambox-ssdp")) == null) {
                multicastLock = null;
            } else {
                // A lock that is not reference counted is freed by a single release, however many
                // times it was acquired.
                multicastLock.setReferenceCounted(false);
                multicastLock.acquire();
            }
            // Keeps the first-seen order and drops repeated URLs, which arrive because each
            // request goes out twice and one device may answer several targets.
            LinkedHashSet locations = new LinkedHashSet();
            try {
                MulticastSocket multicastSocket = new MulticastSocket();
                try {
                    // With a 500 ms receive timeout the loop rechecks the deadline at least twice
                    // a second, even when nothing arrives.
                    multicastSocket.setSoTimeout(500);
                    // The group's address is a setting where one is given (endpoint.239.255.255.250).
                    java.net.URI groupAddress = java.net.URI.create(Endpoints.resolve("udp://239.255.255.250:1900/"));
                    InetAddress group = InetAddress.getByName(groupAddress.getHost());
                    Iterator targets = SsdpDiscovery.SEARCH_TARGETS.iterator();
                    while (targets.hasNext()) {
                        // Each request is sent twice because UDP datagrams can be lost. MX 2 lets
                        // devices delay their reply by up to 2 seconds, which fits inside the 2500
                        // ms receive window.
                        byte[] request = ("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: " + ((String) targets.next()) + "\r\nUSER-AGENT: Android UPnP/1.1 StreamBox/1.0\r\n\r\n").getBytes(Encodings.DEFAULT_CHARSET);
                        Intrinsics.checkNotNullExpressionValue(request, "getBytes(...)");
                        for (int attempt = 0; attempt < 2; attempt++) {
                            multicastSocket.send(new DatagramPacket(request, request.length, group, groupAddress.getPort()));
                        }
                    }
                    // The window starts after all sends finish. The last receive can run past the
                    // deadline by up to the 500 ms timeout.
                    long deadline = System.currentTimeMillis() + 2500;
                    byte[] buffer = new byte[4096];
                    while (System.currentTimeMillis() < deadline) {
                        // The one buffer is reused for every packet. Any bytes of a datagram
                        // beyond 4096 are discarded.
                        DatagramPacket datagramPacket = new DatagramPacket(buffer, 4096);
                        try {
                            multicastSocket.receive(datagramPacket);
                        } catch (SocketTimeoutException unused) {
                            continue;
                        }
                        byte[] data = datagramPacket.getData();
                        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                        int length = datagramPacket.getLength();
                        Iterator lines = TextExtensions.lineSequence(new String(data, 0, length, Encodings.DEFAULT_CHARSET)).iterator();
                        String locationLine = null;
                        while (true) {
                            LineIterator lineIterator = (LineIterator) lines;
                            if (!lineIterator.hasNext()) {
                                break;
                            }
                            Object next = lineIterator.next();
                            // Only the first LOCATION line of each reply is used.
                            if (StringExtensions.startsWith((String) next, "LOCATION:", true)) {
                                locationLine = (String) next;
                                break;
                            }
                        }
                        if (locationLine != null) {
                            String location = TextExtensions.trim(TextExtensions.substringAfter(locationLine, ':', locationLine)).toString();
                            if (!StringExtensions.startsWith(location, "http://", false) && !StringExtensions.startsWith(location, "https://", false)) {
                                location = null;
                            }
                            if (location != null) {
                                locations.add(location);
                            }
                        }
                    }
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } catch (Throwable th3) {
                        // Closes the socket while keeping the original error as primary, then
                        // rethrows.
                        Closer.closeFinally(multicastSocket, th2);
                        throw th3;
                    }
                }
                multicastSocket.close();
            } catch (Throwable th5) {
                if (multicastLock != null) {
                    multicastLock.release();
                }
                throw th5;
            }
            if (multicastLock != null) {
                multicastLock.release();
            }
            // Caps the fetches at the first 24 locations in discovery order.
            Iterable firstLocations = (Iterable) IterableExtensions.take(locations, 24);
            ArrayList devices = new ArrayList();
            for (String location : (Iterable<String>) firstLocations) {
                Object fetched;
                try {
                    fetched = SsdpDiscovery.fetchDevice(discovery, location);
                } catch (CancellationException e) {
                    // Cancellation is rethrown so the coroutine stops. Any other error only skips
                    // that location.
                    throw e;
                } catch (Throwable th4) {
                    fetched = ResultHelpers.failure(th4);
                }
                if (fetched instanceof kotlin.Result.Failure) {
                    fetched = null;
                }
                DeviceDescription device = (DeviceDescription) fetched;
                if (device != null) {
                    devices.add(device);
                }
            }
            HashSet seen = new HashSet();
            ArrayList uniqueDevices = new ArrayList();
            for (Object device : devices) {
                // Keeps the first device seen for each identifier, because different URLs can
                // describe the same device.
                if (seen.add(((DeviceDescription) device).identifier)) {
                    uniqueDevices.add(device);
                }
            }
            return uniqueDevices;
        } catch (Throwable thrown) {
            // Rethrows any error, including checked ones such as IOException from the socket,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable propagates unchanged. The
     * return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
