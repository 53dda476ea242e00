// Stand-in for a stream host: serves the test streams under data/ (/stream/NAME), whole or by an
// HTTP Range (206 with Content-Range), as progressive players and range readers ask for them.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StreamHandler implements HttpHandler {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/stream/".length());
        Path file = StandInServer.data(name);
        if (name.contains("/") || !Files.isRegularFile(file)) {
            StandInServer.send(exchange, 404, "text/plain", "no stream " + name);
            return;
        }
        byte[] all = Files.readAllBytes(file);
        String type = name.endsWith(".mp4") ? "video/mp4" : "video/mp2t";
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        // Only one bytes=START- or bytes=START-END range is served; a suffix range (bytes=-N) or a
        // list of ranges fails the match and gets the whole file with 200, as HTTP lets a server
        // do.
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m == null || !m.matches()) {
            StandInServer.send(exchange, 200, type, all);
            return;
        }
        long start = Long.parseLong(m.group(1));
        long end = m.group(2).isEmpty() ? all.length - 1 : Math.min(Long.parseLong(m.group(2)), all.length - 1);
        if (start >= all.length || start > end) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + all.length);
            StandInServer.send(exchange, 416, type, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + all.length);
        StandInServer.send(exchange, 206, type, Arrays.copyOfRange(all, (int) start, (int) end + 1));
    }
}
