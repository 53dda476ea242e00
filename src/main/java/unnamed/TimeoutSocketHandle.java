/*
 * Timeout watchdog for one socket: when the timeout fires, it closes the socket. It also builds
 * SocketTimeoutException objects with the message timeout for callers to throw.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TimeoutSocketHandle extends TimeoutWatchdog {
    public final Socket socket;

    public TimeoutSocketHandle(Socket socket) {
        this.socket = socket;
    }

    public final IOException createTimeoutException(IOException cause) {
        SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
        // A null cause leaves the exception without one.
        if (cause != null) {
            timeoutException.initCause(cause);
        }
        return timeoutException;
    }

    @Override
    public final void timedOut() {
        try {
            // Close failures are logged at WARNING rather than thrown; an AssertionError is
            // rethrown unless SocketErrors.isIgnorableSocketError accepts it.
            this.socket.close();
        } catch (Exception e) {
            Logger logger = Loggers.LOGGER;
            Level level = Level.WARNING;
            logger.log(level, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e2) {
            if (!SocketErrors.isIgnorableSocketError(e2)) {
                throw e2;
            }
            Logger logger2 = Loggers.LOGGER;
            Level level2 = Level.WARNING;
            logger2.log(level2, "Failed to close timed out socket " + this.socket, e2);
        }
    }
}
