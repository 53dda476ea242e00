// Stand-in for the M3U playlist hosts: /list.m3u (query live=N, films=N, series=N: how many of each; radios=N: the first N radios, none without it; copies=N: the first N series again in a VOSTFR group) and an Xtream panel's get.php?username&password&type=m3u_plus, built from data/catalog.tsv.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PlaylistHandler implements HttpHandler {
    private final CatalogData data = new CatalogData();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = StandInServer.query(exchange);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String user = "demo";
        String pass = data.password;
        if (exchange.getRequestURI().getPath().endsWith("/get.php")) {
            // Only the password is checked and any username is accepted, whereas an Xtream panel
            // checks the username and password as a pair; the type parameter is also ignored, so
            // the m3u_plus layout with tvg attributes is always sent.
            user = q.getOrDefault("username", "");
            if (!data.password.equals(q.get("password"))) {
                StandInServer.send(exchange, 403, "text/plain", "");
                return;
            }
        }
        StringBuilder out = new StringBuilder("#EXTM3U url-tvg=\"" + base + "/xmltv.php?username=" + user + "&password="
                + pass + (q.containsKey("live") ? "&live=" + q.get("live") : "") + "\"\n");
        for (CatalogData.Entry e : first(data.of("live"), q.get("live"))) {
            out.append("#EXTINF:-1 tvg-id=\"").append(e.b()).append("\" tvg-name=\"").append(e.name())
                    .append("\" tvg-logo=\"").append(base).append("/img/").append(e.id()).append(".png\" tvg-chno=\"")
                    .append(e.a()).append("\" group-title=\"").append(e.group()).append("\",").append(e.name()).append('\n')
                    .append(base).append("/live/").append(user).append('/').append(pass).append('/').append(e.id())
                    .append(".ts\n");
        }
        for (CatalogData.Entry e : first(data.of("movie"), q.get("films"))) {
            out.append("#EXTINF:-1 tvg-name=\"").append(e.name()).append("\" tvg-logo=\"").append(base).append("/img/")
                    .append(e.id()).append(".png\" group-title=\"").append(e.group()).append("\",").append(e.name())
                    .append('\n').append(base).append("/movie/").append(user).append('/').append(pass).append('/')
                    .append(e.id()).append(".ts\n");
        }
        List<CatalogData.Entry> series = new ArrayList<>(first(data.of("series"), q.get("series")));
        // copies=N: the first N series once more, in their group's VOSTFR twin (another version of each).
        for (CatalogData.Entry e : first(data.of("series"), q.getOrDefault("copies", "0"))) {
            series.add(new CatalogData.Entry(e.kind(), e.id() + "0", e.name(), e.group() + " VOSTFR", e.a(), e.b()));
        }
        for (CatalogData.Entry e : series) {
            for (int s = 1; s <= Integer.parseInt(e.a()); s++) {
                for (int n = 1; n <= Integer.parseInt(e.b()); n++) {
                    String name = String.format("%s S%02d E%02d", e.name(), s, n);
                    out.append("#EXTINF:-1 tvg-name=\"").append(name).append("\" group-title=\"").append(e.group())
                            .append("\",").append(name).append('\n').append(base).append("/series/").append(user)
                            .append('/').append(pass).append('/').append(e.id()).append(s).append(n).append(".ts\n");
                }
            }
        }
        for (CatalogData.Entry e : first(data.of("radio"), q.getOrDefault("radios", "0"))) {
            out.append("#EXTINF:-1 radio=\"true\" tvg-name=\"").append(e.name()).append("\" tvg-chno=\"").append(e.a())
                    .append("\" group-title=\"").append(e.group()).append("\",").append(e.name()).append('\n')
                    .append(base).append('/').append(e.b()).append(".pls\n");
        }
        StandInServer.send(exchange, 200, "audio/x-mpegurl", out.toString());
    }

    private static List<CatalogData.Entry> first(List<CatalogData.Entry> all, String count) {
        return count == null ? all : all.subList(0, Math.min(all.size(), Integer.parseInt(count)));
    }
}
