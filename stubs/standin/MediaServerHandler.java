// Stand-in for a Jellyfin or Emby server under /jellyfin/ or /emby/: AuthenticateByName (user "demo",
// password "pass"), the user's views (the libraries of data/media-library.tsv), a library's items and
// an item's stream (its data file).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaServerHandler implements HttpHandler {
    static final String TOKEN = "token-demo";

    /** The library's rows: library, title, data file. */
    static List<String[]> items() {
        List<String[]> rows = new ArrayList<>();
        for (String line : StandInServer.readData("media-library.tsv").split("\n")) {
            if (!line.isBlank()) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/[^/]+", "");
        if (path.equals("/Users/AuthenticateByName")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!body.matches("(?s).*\"Username\"\\s*:\\s*\"demo\".*") || !body.matches("(?s).*\"Pw\"\\s*:\\s*\"pass\".*")) {
                StandInServer.send(exchange, 401, "text/plain", "");
                return;
            }
            // Every successful login gets the same fixed token and user id u1, where the real
            // server issues a new token for each session.
            StandInServer.send(exchange, 200, "application/json",
                    "{\"AccessToken\":\"" + TOKEN + "\",\"User\":{\"Id\":\"u1\",\"Name\":\"demo\"}}");
            return;
        }
        Matcher stream = Pattern.compile("/Videos/i(\\d+)/stream").matcher(path);
        // Only a stream URL is checked for api_key in the query and other calls for the
        // X-Emby-Token header; the real server accepts either on any call.
        String token = stream.matches() ? StandInServer.query(exchange).get("api_key")
                : exchange.getRequestHeaders().getFirst("X-Emby-Token");
        if (!TOKEN.equals(token)) {
            StandInServer.send(exchange, 401, "text/plain", "");
            return;
        }
        List<String[]> rows = items();
        if (stream.matches()) {
            StandInServer.send(exchange, 200, "video/mp4", Files.readAllBytes(StandInServer.data(rows.get(Integer.parseInt(stream.group(1)))[2])));
            return;
        }
        StringBuilder json = new StringBuilder("{\"Items\":[");
        if (path.equals("/Users/u1/Views")) {
            for (String library : new LinkedHashSet<>(rows.stream().map(r -> r[0]).toList())) {
                json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append("{\"Id\":\"lib-").append(library)
                        .append("\",\"Name\":\"").append(library).append("\",\"IsFolder\":true}");
            }
        } else if (path.equals("/Users/u1/Items")) {
            String parent = StandInServer.query(exchange).getOrDefault("ParentId", "");
            for (int i = 0; i < rows.size(); i++) {
                if (("lib-" + rows.get(i)[0]).equals(parent)) {
                    json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append("{\"Id\":\"i").append(i)
                            .append("\",\"Name\":\"").append(rows.get(i)[1]).append("\",\"IsFolder\":false,\"MediaSources\":[{\"Size\":")
                            .append(Files.size(StandInServer.data(rows.get(i)[2]))).append("}]}");
                }
            }
        } else {
            StandInServer.send(exchange, 404, "text/plain", "");
            return;
        }
        StandInServer.send(exchange, 200, "application/json", json.append("]}").toString());
    }
}
