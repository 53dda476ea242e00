// Stand-in for a speed-test server over a 50 Mbit/s link: /__down?bytes=N sends N bytes, /__up counts what a POST sends (both paced to the link).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class SpeedTestHandler implements HttpHandler {
    /** The link's bytes a second, each way and each connection. */
    private static final long RATE = 50_000_000 / 8;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        long start = System.nanoTime();
        byte[] chunk = new byte[65536];
        long done = 0;
        try {
            if (exchange.getRequestURI().getPath().endsWith("/__up")) {
                InputStream in = exchange.getRequestBody();
                for (int n; (n = in.read(chunk)) >= 0; ) {
                    done += n;
                    pace(start, done);
                }
                StandInServer.send(exchange, 200, "text/plain", "received " + done);
                return;
            }
            long bytes = Long.parseLong(StandInServer.query(exchange).getOrDefault("bytes", "0"));
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, bytes == 0 ? -1 : bytes);
            try (OutputStream out = exchange.getResponseBody()) {
                while (done < bytes) {
                    int n = (int) Math.min(chunk.length, bytes - done);
                    out.write(chunk, 0, n);
                    done += n;
                    pace(start, done);
                }
            }
        } catch (IOException e) {
            // the client stopped reading or sending (its deadline): the measure is over
        } finally {
            exchange.close();
        }
    }

    /** Sleeps until done bytes are due at the link's rate. */
    private static void pace(long start, long done) {
        long due = start + done * 1_000_000_000L / RATE;
        long wait = due - System.nanoTime();
        if (wait > 0) {
            try {
                Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
