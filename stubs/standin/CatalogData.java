// Stand-in provider data: the channels, films, series and radios of stubs/standin/data/catalog.tsv that the playlist and Xtream stand-ins serve.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CatalogData {
    /** One line of the data file: its kind (live, movie, series) and its columns. */
    record Entry(String kind, String id, String name, String group, String a, String b) {
    }

    final String password;
    final List<Entry> entries = new ArrayList<>();

    CatalogData() {
        String pass = "";
        for (String line : StandInServer.readData("catalog.tsv").split("\n")) {
            String[] f = line.split("\t");
            if (line.startsWith("#") || f.length < 2) {
                continue;
            }
            if (f[0].equals("account")) {
                pass = f[1];
            } else {
                entries.add(new Entry(f[0], f[1], f[2], f[3], f[4], f[5]));
            }
        }
        password = pass;
    }

    List<Entry> of(String kind) {
        return entries.stream().filter(e -> e.kind.equals(kind)).toList();
    }

    /** The groups of a kind, numbered from 1 in the order met (the Xtream category ids). */
    Map<String, Integer> groups(String kind) {
        Map<String, Integer> ids = new LinkedHashMap<>();
        for (Entry e : of(kind)) {
            ids.putIfAbsent(e.group, ids.size() + 1);
        }
        return ids;
    }

    /** An account's expiry in seconds from its user name: expN in N days, expired yesterday, else a year. */
    static long expiry(String user, long nowMillis) {
        long day = 86_400L;
        long now = nowMillis / 1000;
        if (user.equals("expired")) {
            return now - day;
        }
        if (user.matches("exp\\d+")) {
            return now + Long.parseLong(user.substring(3)) * day;
        }
        return now + 365 * day;
    }
}
