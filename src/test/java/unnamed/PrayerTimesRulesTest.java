/*
 * Serves a generated month of prayer timings from a local HTTP server and points
 * PrayerTimesRepository at it through a system property. fetchPrayerTimes is then checked for its
 * time parsing, its dropping of incomplete days and the cache file it writes. The property's
 * earlier value is restored in finally, so later tests see the endpoint setting unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvifen.app.ArchipelApp;
import com.garvifen.app.data.CaptionSetting;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrayerTimesRulesTest {
    /** Times "hh:mm (ZONE)" become minutes, a day lacking a prayer is dropped, the cache key rounds the place. */
    @Test
    public void fetchParsesDropsAndCaches() throws Exception {
        StringBuilder days = new StringBuilder();
        for (int d = 1; d <= 30; d++) {
            // Day 7 gets no Isha entry, making it the only day with a missing prayer.
            String isha = d == 7 ? "" : ",\"Isha\":\"19:40 (CET)\"";
            days.append(d == 1 ? "" : ",").append("{\"timings\":{\"Fajr\":\"05:12 (CET)\",\"Sunrise\":\"06:30 (CET)\","
                    + "\"Dhuhr\":\"12:10 (CET)\",\"Asr\":\"15:05 (CET)\",\"Maghrib\":\"18:01 (CET)\"" + isha
                    + "},\"date\":{\"gregorian\":{\"day\":\"" + d + "\"}}}");
        }
        byte[] body = ("{\"code\":200,\"data\":[" + days + "]}").getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, read back through getAddress for the endpoint
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String before = System.getProperty("endpoint.api.aladhan.com");
        System.setProperty("endpoint.api.aladhan.com", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            PrayerTimesRepository repo = new PrayerTimesRepository((ArchipelApp) RuntimeEnvironment.getApplication(), new Dp0());
            List result = PrayerTimesRepository.fetchPrayerTimes(repo, 2026, 3, 12.3456, -6.789, CaptionSetting.MWL, false);
            // Thirty days minus the incomplete day 7 leaves 29.
            assertEquals(29, result.size());
            // Each "hh:mm" becomes hours times 60 plus minutes, so 05:12 is 312 and 19:40 is 1180.
            assertEquals(List.of(312, 390, 730, 905, 1081, 1180), ((PrayerDay) result.get(0)).minutes);
            assertTrue(result.stream().noneMatch(p -> ((PrayerDay) p).day == 7));
            // The cache name carries the coordinates rounded to two decimals: 12.3456 becomes
            // 12.35 and -6.789 becomes -6.79.
            assertTrue(new File(repo.cacheDir, "2026-03_12.35_-6.79_3_0.json").exists());
        } finally {
            server.stop(0);
            if (before != null) {
                System.setProperty("endpoint.api.aladhan.com", before);
            } else {
                System.clearProperty("endpoint.api.aladhan.com");
            }
        }
    }
}
