// Stand-in for plex.tv and a Plex server: link codes (/api/v2/pins, linked when /link?code=CODE is
// called, as the user does on plex.tv/link), the account's resources (this server), and the
// server's sections and items (data/media-library.tsv) with their files under /library/parts/.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlexHandler implements HttpHandler {
    /**
     * Every linked pin gets this same token, unlike plex.tv, which issues a token for each
     * account.
     */
    private static final String TOKEN = "plex-token";
    /** The codes given, by pin id, and the ids linked. */
    private final Map<Integer, String> codes = new ConcurrentHashMap<>();
    private final Map<Integer, Boolean> linked = new ConcurrentHashMap<>();
    private final String baseUrl;

    PlexHandler(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // A pin here carries only an id and a code, never expires, and needs no
        // X-Plex-Client-Identifier header, whereas plex.tv requires that header and gives each pin
        // an expiry.
        if (path.equals("/api/v2/pins") && exchange.getRequestMethod().equals("POST")) {
            int id = codes.size() + 1;
            codes.put(id, String.format("%04X", (id * 7919 + path.length()) & 0xFFFF));
            StandInServer.send(exchange, 201, "application/json", "{\"id\":" + id + ",\"code\":\"" + codes.get(id) + "\"}");
        } else if (path.startsWith("/api/v2/pins/")) {
            int id = Integer.parseInt(path.substring("/api/v2/pins/".length()));
            String token = linked.containsKey(id) ? "\"" + TOKEN + "\"" : "null";
            StandInServer.send(exchange, codes.containsKey(id) ? 200 : 404, "application/json",
                    "{\"id\":" + id + ",\"code\":\"" + codes.get(id) + "\",\"authToken\":" + token + "}");
        } else if (path.equals("/link")) {
            // Any request with a matching code links the pin, with no signed-in account such as
            // plex.tv/link needs.
            String code = StandInServer.query(exchange).getOrDefault("code", "");
            codes.forEach((id, c) -> {
                if (c.equalsIgnoreCase(code)) {
                    linked.put(id, true);
                }
            });
            StandInServer.send(exchange, linked.isEmpty() ? 404 : 200, "text/plain", "");
        } else if (!TOKEN.equals(exchange.getRequestHeaders().getFirst("X-Plex-Token"))
                && !TOKEN.equals(StandInServer.query(exchange).get("X-Plex-Token"))) {
            StandInServer.send(exchange, 401, "text/plain", "");
        } else if (path.equals("/api/v2/resources")) {
            StandInServer.send(exchange, 200, "application/json", "[{\"name\":\"Plex du salon\",\"provides\":\"server\",\"accessToken\":\""
                    + TOKEN + "\",\"connections\":[{\"uri\":\"" + baseUrl + "\"}]}]");
        } else if (path.startsWith("/library/parts/")) {
            List<String[]> rows = MediaServerHandler.items();
            int index = Integer.parseInt(path.split("/")[3]);
            StandInServer.send(exchange, 200, "video/mp4", Files.readAllBytes(StandInServer.data(rows.get(index)[2])));
        } else {
            List<String[]> rows = MediaServerHandler.items();
            List<String> libraries = new ArrayList<>();
            rows.forEach(r -> {
                if (!libraries.contains(r[0])) {
                    libraries.add(r[0]);
                }
            });
            StringBuilder json = new StringBuilder();
            if (path.equals("/library/sections")) {
                for (int i = 0; i < libraries.size(); i++) {
                    json.append(i == 0 ? "" : ",").append("{\"key\":\"").append(i + 1).append("\",\"title\":\"").append(libraries.get(i)).append("\"}");
                }
                json.insert(0, "{\"MediaContainer\":{\"Directory\":[");
            } else if (path.matches("/library/sections/\\d+/all")) {
                String library = libraries.get(Integer.parseInt(path.split("/")[3]) - 1);
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i)[0].equals(library)) {
                        json.append(json.length() == 0 ? "" : ",").append("{\"title\":\"").append(rows.get(i)[1])
                                .append("\",\"key\":\"/library/metadata/").append(i).append("\",\"Media\":[{\"Part\":[{\"key\":\"/library/parts/")
                                .append(i).append("/file\",\"size\":").append(Files.size(StandInServer.data(rows.get(i)[2]))).append("}]}]}");
                    }
                }
                json.insert(0, "{\"MediaContainer\":{\"Metadata\":[");
            } else {
                StandInServer.send(exchange, 404, "text/plain", "");
                return;
            }
            StandInServer.send(exchange, 200, "application/json", json.append("]}}").toString());
        }
    }
}
