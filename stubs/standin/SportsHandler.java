// Stand-in for the sports API (search_all_leagues.php?c=&s=, eventsnextleague.php?id=): leagues by country and sport from data/sports-leagues.tsv, each league's next matches dated from the clock.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A league's next matches: four, one a day from tomorrow at 19:00 UTC, pairing its teams in turn
 * (the first with the second, the third with the fourth, ...); an event's id is the league's and the date's.
 * An unknown country, sport or league gives null, as the API does.
 */
final class SportsHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = StandInServer.query(exchange);
        StringBuilder out = new StringBuilder();
        if (path.endsWith("/search_all_leagues.php")) {
            for (String[] league : leagues()) {
                if (league[0].equalsIgnoreCase(q.getOrDefault("c", "")) && (!q.containsKey("s") || league[1].equalsIgnoreCase(q.get("s")))) {
                    out.append(out.length() == 0 ? "" : ",").append("{\"idLeague\":").append(str(league[2]))
                            .append(",\"strLeague\":").append(str(league[3])).append(",\"strSport\":").append(str(league[1]))
                            .append(",\"strCountry\":").append(str(league[0])).append('}');
                }
            }
            StandInServer.send(exchange, 200, "application/json", "{\"countries\":" + list(out) + "}");
        } else if (path.endsWith("/eventsnextleague.php")) {
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            for (String[] league : leagues()) {
                if (!league[2].equals(q.get("id"))) {
                    continue;
                }
                String[] teams = league[4].split(",");
                for (int day = 1; day <= 4; day++) {
                    LocalDate date = today.plusDays(day);
                    int first = (2 * (day - 1)) % teams.length;
                    String home = teams[first];
                    String away = teams[(first + 1) % teams.length];
                    // Venue, kick-off time and status follow fixed patterns here ("Stade de " and
                    // the home team, 19:00:00, "Not Started"), and the events are built from the
                    // league's team list and today's date, where the API gives each league's own
                    // scheduled events.
                    out.append(out.length() == 0 ? "" : ",").append("{\"idEvent\":").append(str(league[2] + date.toString().replace("-", "")))
                            .append(",\"strEvent\":").append(str(home + " vs " + away)).append(",\"idLeague\":").append(str(league[2]))
                            .append(",\"strLeague\":").append(str(league[3])).append(",\"strSport\":").append(str(league[1]))
                            .append(",\"strHomeTeam\":").append(str(home)).append(",\"strAwayTeam\":").append(str(away))
                            .append(",\"dateEvent\":").append(str(date.toString())).append(",\"strTime\":\"19:00:00\"")
                            .append(",\"strTimestamp\":").append(str(date + "T19:00:00")).append(",\"intRound\":").append(str(String.valueOf(day)))
                            .append(",\"strVenue\":").append(str("Stade de " + home)).append(",\"strStatus\":\"Not Started\"}");
                }
            }
            StandInServer.send(exchange, 200, "application/json", "{\"events\":" + list(out) + "}");
        } else {
            StandInServer.send(exchange, 404, "text/plain", "not found");
        }
    }

    private static List<String[]> leagues() {
        List<String[]> rows = new ArrayList<>();
        for (String line : StandInServer.readData("sports-leagues.tsv").split("\n")) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }

    private static String list(StringBuilder items) {
        return items.length() == 0 ? "null" : "[" + items + "]";
    }

    private static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
