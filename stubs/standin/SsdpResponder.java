// Stand-in for the LAN's SSDP devices: a UDP socket on 127.0.0.1 that answers the app's M-SEARCH (its packets to the
// multicast group 239.255.255.250 come here: endpoint.239.255.255.250) for the devices of data/upnp-devices.tsv, with
// a LOCATION of each device's description, which it serves under /upnp/ID.xml.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class SsdpResponder implements HttpHandler {
    private final String baseUrl;
    /** Whether the devices are on the LAN (they answer); the test host turns it off where a test wants no discovery. */
    public volatile boolean answering = true;

    SsdpResponder(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        System.setProperty("endpoint.239.255.255.250", "udp://127.0.0.1:" + socket.getLocalPort());
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[4096];
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                    answer(socket, packet, new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    return;
                }
            }
        }, "stand-in-ssdp");
        thread.setDaemon(true);
        thread.start();
    }

    /** The devices: id, friendlyName, manufacturer, modelName, device type, presentation path. */
    static List<String[]> devices() {
        List<String[]> rows = new ArrayList<>();
        for (String line : StandInServer.readData("upnp-devices.tsv").split("\n")) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }

    /** An M-SEARCH gets one reply a device that its ST names (ssdp:all, upnp:rootdevice or the device's type). */
    private void answer(DatagramSocket socket, DatagramPacket from, String request) throws IOException {
        if (!answering || !request.startsWith("M-SEARCH")) {
            return;
        }
        String target = "";
        for (String line : request.split("\r\n")) {
            if (line.regionMatches(true, 0, "ST:", 0, 3)) {
                target = line.substring(3).trim();
            }
        }
        for (String[] device : devices()) {
            if (target.equals("ssdp:all") || target.equals("upnp:rootdevice") || target.equals(device[4])) {
                byte[] reply = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nST: " + target + "\r\nUSN: uuid:" + device[0]
                        + "::" + target + "\r\nLOCATION: " + baseUrl + "/upnp/" + device[0] + ".xml\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(reply, reply.length, from.getSocketAddress()));
            }
        }
    }

    /** GET /upnp/ID.xml: the device's description. */
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().replaceAll("^/upnp/|\\.xml$", "");
        for (String[] device : devices()) {
            if (device[0].equals(id)) {
                StandInServer.send(exchange, 200, "text/xml", "<?xml version=\"1.0\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                        + "<device><deviceType>" + device[4] + "</deviceType><friendlyName>" + device[1] + "</friendlyName>"
                        + "<manufacturer>" + device[2] + "</manufacturer><modelName>" + device[3] + "</modelName><UDN>uuid:"
                        + device[0] + "</UDN><presentationURL>" + device[5] + "</presentationURL></device></root>\n");
                return;
            }
        }
        StandInServer.send(exchange, 404, "text/plain", "no device " + id);
    }
}
