// Stand-in for the OpenSubtitles API (api.opensubtitles.com/api/v1): search (subtitles?query&languages,
// one result a request), download (a link for a file id) and the SRT file, whose cues name the
// title and language searched. Every request needs an Api-Key header.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SubtitleHandler implements HttpHandler {
    private final Map<Integer, List<String>> files = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("Api-Key");
        // Any non-blank key passes here; the real API also rejects a key it does not know.
        if (key == null || key.isBlank()) {
            StandInServer.send(exchange, 401, "application/json", "{\"message\":\"no Api-Key\"}");
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        if (path.endsWith("/subtitles")) {
            Map<String, String> q = StandInServer.query(exchange);
            String title = q.getOrDefault("query", "");
            String language = q.getOrDefault("languages", "fr");
            int id = files.size() + 1;
            files.put(id, List.of(title, language));
            // The search always answers with exactly one result, whatever the query, where the
            // real API returns a page of matches.
            StandInServer.send(exchange, 200, "application/json", "{\"total_count\":1,\"data\":[{\"attributes\":{"
                    + "\"language\":\"" + language + "\",\"files\":[{\"file_id\":" + id + "}]}}]}");
        } else if (path.endsWith("/download")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("\"file_id\"\\s*:\\s*(\\d+)").matcher(body);
            if (!m.find() || !files.containsKey(Integer.parseInt(m.group(1)))) {
                StandInServer.send(exchange, 404, "application/json", "{\"message\":\"no file\"}");
                return;
            }
            StandInServer.send(exchange, 200, "application/json",
                    "{\"link\":\"" + base + "/api/v1/file/" + m.group(1) + ".srt\"}");
        } else {
            List<String> file = files.get(Integer.parseInt(path.replaceAll(".*/(\\d+)\\.srt$", "$1")));
            StandInServer.send(exchange, 200, "application/x-subrip", "1\n00:00:00,000 --> 01:00:00,000\n" + file.get(0)
                    + " (" + file.get(1) + ")\n\n");
        }
    }
}
