// Stand-in for a live HLS stream host: /hls/live.m3u8 is a media playlist whose window of segments follows the clock, /hls/master.m3u8 its variants, /hls/seg/N.ts segment N cut from data/test.ts.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

final class HlsHandler implements HttpHandler {
    /** Seconds a segment lasts; the playlist shows the last WINDOW of them. */
    private static final int SECONDS = 2;
    private static final int WINDOW = 5;
    /** The test stream is cut into PARTS segments of whole 188-byte packets, played round. */
    private static final int PARTS = 4;

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/hls/master.m3u8")) {
            StandInServer.send(exchange, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlive.m3u8?h=360\n"
                    + "#EXT-X-STREAM-INF:BANDWIDTH=5000000,RESOLUTION=3840x2160\nlive.m3u8?h=2160\n");
        } else if (path.equals("/hls/live.m3u8")) {
            long now = System.currentTimeMillis() / 1000 / SECONDS;
            StringBuilder list = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SECONDS
                    + "\n#EXT-X-MEDIA-SEQUENCE:" + (now - WINDOW + 1) + "\n");
            for (long n = now - WINDOW + 1; n <= now; n++) {
                list.append("#EXTINF:").append(SECONDS).append(".0,\nseg/").append(n).append(".ts\n");
            }
            StandInServer.send(exchange, 200, "application/vnd.apple.mpegurl", list.toString());
        } else if (path.startsWith("/hls/seg/") && path.endsWith(".ts")) {
            long n = Long.parseLong(path.substring("/hls/seg/".length(), path.length() - 3));
            byte[] all = Files.readAllBytes(StandInServer.data("test.ts"));
            int packets = all.length / 188;
            int part = (int) Math.floorMod(n, (long) PARTS);
            int from = packets * part / PARTS * 188;
            int to = packets * (part + 1) / PARTS * 188;
            StandInServer.send(exchange, 200, "video/mp2t", Arrays.copyOfRange(all, from, to));
        } else {
            StandInServer.send(exchange, 404, "text/plain", "no stream " + path);
        }
    }
}
