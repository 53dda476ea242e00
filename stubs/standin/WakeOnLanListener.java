// Stand-in for the LAN's broadcast address (Wake-on-LAN): a UDP socket on 127.0.0.1 that keeps the
// packets it receives; the app's packets to 255.255.255.255 come here (endpoint.255.255.255.255).
package standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WakeOnLanListener {
    /** The packets received, oldest first. */
    public final List<byte[]> received = new CopyOnWriteArrayList<>();

    WakeOnLanListener() throws IOException {
        DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        System.setProperty("endpoint.255.255.255.255", "udp://127.0.0.1:" + socket.getLocalPort());
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[1024];
            while (true) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (IOException e) {
                    return;
                }
                received.add(Arrays.copyOf(packet.getData(), packet.getLength()));
            }
        }, "stand-in-wol");
        thread.setDaemon(true);
        thread.start();
    }
}
