// Stand-in for an Xtream Codes panel: player_api.php (user info with auth and exp_date, the live, film and series categories and lists, get_series_info with each episode's plot) built from data/catalog.tsv.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XtreamHandler implements HttpHandler {
    private final CatalogData data = new CatalogData();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = StandInServer.query(exchange);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        String user = q.getOrDefault("username", "");
        // Only the password decides auth; the username is echoed back but never checked, unlike a
        // real panel, which checks both.
        boolean auth = data.password.equals(q.get("password"));
        String action = q.get("action");
        String body;
        if (action == null || !auth) {
            // user_info carries only username, auth, status and exp_date, and server_info only
            // url, fewer fields than a real panel returns.
            body = "{\"user_info\":{\"username\":" + str(user) + ",\"auth\":" + (auth ? 1 : 0)
                    + (auth ? ",\"status\":\"Active\",\"exp_date\":" + str("" + CatalogData.expiry(user,
                            System.currentTimeMillis())) : "") + "},\"server_info\":{\"url\":" + str(base) + "}}";
        } else if (action.endsWith("_categories")) {
            String kind = action.startsWith("get_live") ? "live" : action.startsWith("get_vod") ? "movie" : "series";
            List<String> out = new ArrayList<>();
            data.groups(kind).forEach((name, id) -> out.add("{\"category_id\":" + str("" + id) + ",\"category_name\":"
                    + str(name) + "}"));
            body = "[" + String.join(",", out) + "]";
        } else if (action.equals("get_series_info")) {
            body = seriesInfo(q.get("series_id"));
        } else {
            String kind = action.equals("get_live_streams") ? "live" : action.equals("get_vod_streams") ? "movie" : "series";
            Map<String, Integer> groups = data.groups(kind);
            List<String> out = new ArrayList<>();
            for (CatalogData.Entry e : data.of(kind)) {
                String icon = str(base + "/img/" + e.id() + ".png");
                String common = "\"name\":" + str(e.name()) + ",\"category_id\":" + str("" + groups.get(e.group()));
                out.add(switch (kind) {
                    case "live" -> "{\"num\":" + e.a() + "," + common + ",\"stream_id\":" + e.id() + ",\"stream_icon\":"
                            + icon + ",\"epg_channel_id\":" + str(e.b()) + "}";
                    // container_extension is always ts here, for films and, in seriesInfo, for
                    // episodes alike, whatever the catalogue row says.
                    case "movie" -> "{" + common + ",\"stream_id\":" + e.id() + ",\"stream_icon\":" + icon + ",\"year\":"
                            + str(e.a()) + ",\"container_extension\":\"ts\",\"added\":" + str(added(e.b())) + "}";
                    default -> "{" + common + ",\"series_id\":" + e.id() + ",\"cover\":" + icon + "}";
                });
            }
            body = "[" + String.join(",", out) + "]";
        }
        StandInServer.send(exchange, 200, "application/json", body);
    }

    private String seriesInfo(String id) {
        for (CatalogData.Entry e : data.of("series")) {
            if (e.id().equals(id)) {
                List<String> seasons = new ArrayList<>();
                for (int s = 1; s <= Integer.parseInt(e.a()); s++) {
                    List<String> episodes = new ArrayList<>();
                    for (int n = 1; n <= Integer.parseInt(e.b()); n++) {
                        episodes.add("{\"id\":" + str(e.id() + s + n) + ",\"episode_num\":" + n + ",\"season\":" + s
                                + ",\"title\":" + str("Episode " + n) + ",\"container_extension\":\"ts\",\"info\":{\"plot\":"
                                + str(e.name() + ", saison " + s + " : r\u00e9sum\u00e9 de l'Episode " + n + ".") + "}}");
                    }
                    seasons.add(str("" + s) + ":[" + String.join(",", episodes) + "]");
                }
                return "{\"info\":{\"name\":" + str(e.name()) + "},\"episodes\":{" + String.join(",", seasons) + "}}";
            }
        }
        return "[]";
    }

    private static String added(String day) {
        if (day.equals("-")) {
            return "";
        }
        return "" + java.time.LocalDate.parse(day).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
    }

    private static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
