// Stand-in for an XMLTV guide host: xmltv.php?username&password[&live=N][&days=N] gives the list's own channels and their programmes back to back from two hours ago over the days asked (3 by default), titles, descriptions and presenters (credits) from data/programmes.tsv; 404 for an unknown list (wrong password).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class XmltvHandler implements HttpHandler {
    private final CatalogData data = new CatalogData();
    private final List<String[]> programmes = new ArrayList<>();

    public XmltvHandler() {
        for (String line : StandInServer.readData("programmes.tsv").split("\n")) {
            if (!line.startsWith("#") && line.contains("\t")) {
                programmes.add(line.split("\t", 4));
            }
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = StandInServer.query(exchange);
        // Only the password is checked; the username is not read, so any name with the right
        // password gets the guide.
        if (!data.password.equals(q.get("password"))) {
            StandInServer.send(exchange, 404, "text/plain", "");
            return;
        }
        List<CatalogData.Entry> live = data.of("live");
        if (q.containsKey("live")) {
            live = live.subList(0, Math.min(live.size(), Integer.parseInt(q.get("live"))));
        }
        int days = Integer.parseInt(q.getOrDefault("days", "3"));
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        long halfHour = 1_800_000L;
        long from = System.currentTimeMillis() / halfHour * halfHour - 4 * halfHour;
        long to = from + 4 * halfHour + days * 86_400_000L;
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n");
        for (CatalogData.Entry e : live) {
            out.append("<channel id=\"").append(e.b()).append("\"><display-name>").append(xml(e.name()))
                    .append("</display-name></channel>\n");
        }
        for (int c = 0; c < live.size(); c++) {
            long start = from;
            for (int i = c; start < to; i++) {
                // The programmes are generated rather than scheduled: channel c cycles through the
                // rows of data/programmes.tsv from row c on, back to back, with every title and
                // description tagged lang fr.
                String[] p = programmes.get(i % programmes.size());
                long stop = start + Long.parseLong(p[0]) * 60_000L;
                out.append("<programme start=\"").append(f.format(new Date(start))).append("\" stop=\"")
                        .append(f.format(new Date(stop))).append("\" channel=\"").append(live.get(c).b())
                        .append("\"><title lang=\"fr\">").append(xml(p[1])).append("</title>")
                        .append(p.length > 2 ? "<desc lang=\"fr\">" + xml(p[2]) + "</desc>" : "")
                        .append(p.length > 3 ? "<credits><presenter>" + xml(p[3]) + "</presenter></credits>" : "").append("</programme>\n");
                start = stop;
            }
        }
        StandInServer.send(exchange, 200, "application/xml", out.append("</tv>\n").toString());
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;");
    }
}
