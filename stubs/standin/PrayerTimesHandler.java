// Stand-in for the prayer-times API (Aladhan's /v1/calendar/{year}/{month}): computes each day's times from the latitude, longitude, method and school it is given.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The sun's declination and the equation of time for each day (the usual low-precision solar
 * formulas), then Dhuhr at solar noon, Sunrise and Maghrib at -0.833°, Fajr and Isha at the
 * method's angles (data/prayer-methods.txt) and Asr at a shadow of one (school 0) or two lengths.
 * Times are in this machine's zone, with its name as suffix, like "05:12 (CET)".
 */
final class PrayerTimesHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        Map<String, String> q = StandInServer.query(exchange);
        int year;
        int month;
        double lat;
        double lon;
        try {
            year = Integer.parseInt(parts[3]);
            month = Integer.parseInt(parts[4]);
            lat = Double.parseDouble(q.get("latitude"));
            lon = Double.parseDouble(q.get("longitude"));
        } catch (RuntimeException e) {
            StandInServer.send(exchange, 400, "application/json", "{\"code\":400,\"status\":\"Bad Request\",\"data\":\"bad request\"}");
            return;
        }
        String[] method = method(q.getOrDefault("method", "3"));
        double asrShadow = "1".equals(q.get("school")) ? 2 : 1;
        ZoneId zone = TimeZone.getDefault().toZoneId();
        StringBuilder days = new StringBuilder();
        LocalDate first = LocalDate.of(year, month, 1);
        for (LocalDate d = first; d.getMonthValue() == month; d = d.plusDays(1)) {
            double tz = zone.getRules().getOffset(d.atStartOfDay(zone).toInstant()).getTotalSeconds() / 3600.0;
            double[] sun = sun(d);
            double noon = 12 + tz - lon / 15 - sun[1];
            double sunrise = noon - hourAngle(0.833, lat, sun[0]);
            double maghrib = noon + hourAngle(0.833, lat, sun[0]);
            double fajr = noon - hourAngle(Double.parseDouble(method[1]), lat, sun[0]);
            double isha = method[2].startsWith("+") ? maghrib + Double.parseDouble(method[2].substring(1)) / 60
                    : noon + hourAngle(Double.parseDouble(method[2]), lat, sun[0]);
            double asrAltitude = Math.toDegrees(Math.atan(1 / (asrShadow + Math.tan(Math.toRadians(Math.abs(lat - sun[0]))))));
            double asr = noon + hourAngle(-asrAltitude, lat, sun[0]);
            String suffix = " (" + zone.getDisplayName(TextStyle.SHORT, Locale.ROOT) + ")";
            days.append(days.length() == 0 ? "" : ",").append("{\"timings\":{")
                    .append(time("Fajr", fajr, suffix)).append(',').append(time("Sunrise", sunrise, suffix)).append(',')
                    .append(time("Dhuhr", noon, suffix)).append(',').append(time("Asr", asr, suffix)).append(',')
                    .append(time("Maghrib", maghrib, suffix)).append(',').append(time("Isha", isha, suffix))
                    .append("},\"date\":{\"gregorian\":{\"date\":\"").append(d)
                    .append(String.format(Locale.ROOT, "\",\"day\":\"%02d\"}}}", d.getDayOfMonth()));
        }
        StandInServer.send(exchange, 200, "application/json", "{\"code\":200,\"status\":\"OK\",\"data\":[" + days + "]}");
    }

    /** The method's line of the data file: id, Fajr angle, Isha angle or +minutes. */
    private static String[] method(String id) {
        for (String line : StandInServer.readData("prayer-methods.txt").split("\n")) {
            String[] f = line.trim().split("\\s+");
            if (!line.startsWith("#") && f[0].equals(id)) {
                return f;
            }
        }
        return method("3");
    }

    /** The sun's declination (degrees) and the equation of time (hours) on day d. */
    private static double[] sun(LocalDate d) {
        double days = d.toEpochDay() - 10957 - 0.5;
        double g = Math.toRadians(357.529 + 0.98560028 * days);
        double q = 280.459 + 0.98564736 * days;
        double l = Math.toRadians(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double e = Math.toRadians(23.439 - 0.00000036 * days);
        double ra = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15;
        double eqt = q / 15 - ra;
        eqt -= 24 * Math.round(eqt / 24);
        return new double[] {Math.toDegrees(Math.asin(Math.sin(e) * Math.sin(l))), eqt};
    }

    /** Hours from noon until the sun is angle degrees below the horizon (up to 12 where it never is). */
    private static double hourAngle(double angle, double lat, double decl) {
        double a = Math.toRadians(angle);
        double phi = Math.toRadians(lat);
        double delta = Math.toRadians(decl);
        double cos = (-Math.sin(a) - Math.sin(phi) * Math.sin(delta)) / (Math.cos(phi) * Math.cos(delta));
        return Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))) / 15;
    }

    private static String time(String name, double hours, String suffix) {
        int minutes = (int) Math.round(hours * 60);
        minutes = Math.floorMod(minutes, 24 * 60);
        return String.format(Locale.ROOT, "\"%s\":\"%02d:%02d%s\"", name, minutes / 60, minutes % 60, suffix);
    }
}
