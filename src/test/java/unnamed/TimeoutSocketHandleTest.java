/*
 * Checks that a TimeoutSocketHandle closes its socket once its timeout passes: a client socket to
 * a loopback server gets a 50 ms timeout, then the test waits for the close and expects exit() to
 * return true and the timeout exception to read "timeout".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class TimeoutSocketHandleTest {
    @Test
    public void timeoutClosesTheSocket() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket socket = new Socket(server.getInetAddress(), server.getLocalPort())) {
            TimeoutSocketHandle handle = new TimeoutSocketHandle(socket);
            handle.timeout(50, TimeUnit.MILLISECONDS);
            handle.enter();
            long end = System.currentTimeMillis() + 5000;
            // Polls every 10 ms and gives up after five seconds, so a close that never comes fails
            // the test instead of hanging it.
            while (!socket.isClosed() && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            assertTrue(socket.isClosed());
            assertTrue(handle.exit());
            assertEquals("timeout", handle.createTimeoutException(null).getMessage());
        }
    }
}
