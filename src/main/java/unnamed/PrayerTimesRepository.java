/*
 * Loads one month of prayer times for a location, calculation method and school, reading a JSON
 * cache file first and otherwise querying the aladhan calendar API. A network response is parsed
 * day by day into PrayerDay objects, each holding a day of the month and one minute-of-day value
 * per timing key. Results covering at least 28 days are written back to the cache, and older cache
 * files are then pruned. Null is returned on a non-success response, a missing data value or any
 * exception during the request or parsing.
 */
package unnamed;

import com.garvifen.app.ArchipelApp;
import com.garvifen.app.data.CaptionSetting;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PrayerTimesRepository
{
    public final Dp0 httpClient;
    /**
     * Created together with its missing parent directories in the constructor; the result of
     * mkdirs is ignored, so a failure only shows up later when files are read or written.
     */
    public final File cacheDir;
    
    public PrayerTimesRepository(final ArchipelApp archipelApp, final Dp0 httpClient) {
        this.httpClient = httpClient;
        (this.cacheDir = new File(archipelApp.getFilesDir(), "prayer")).mkdirs();
    }
    
    public static final List fetchPrayerTimes(final PrayerTimesRepository prayerTimesRepository, final int year, final int month, final double latitude, final double longitude, final CaptionSetting captionSetting, final boolean school) {
        // one cache file per month, location, method and school
        final String key = String.format(Locale.US, "%d-%02d_%.2f_%.2f_%d_%d", year, month, latitude, longitude, captionSetting.getId(), school ? 1 : 0);
        final File cacheDir = prayerTimesRepository.cacheDir;
        // With %02d and %.2f, month 3 becomes 03 and latitude 10.126 becomes 10.13, so coordinates
        // that round to the same value share one cache file.
        final File file = new File(cacheDir, key.concat(".json"));
        try {
            if (file.exists()) {
                // Any failure reading or decoding the cached file is caught, and the method falls
                // through to the network fetch.
                return (List)oj0.a.a(Gl1.a(PrayerDay.Companion.serializer()), tI.d(file));
            }
        }
        catch (final Throwable t) {
            Id1.c(t);
        }
        // The URL uses each coordinate's full double text, not the two-decimal form used in the
        // cache key.
        final StringBuilder stringBuilder = new StringBuilder("https://api.aladhan.com/v1/calendar/");
        stringBuilder.append(year);
        stringBuilder.append('/');
        stringBuilder.append(month);
        stringBuilder.append("?latitude=");
        stringBuilder.append(latitude);
        stringBuilder.append("&longitude=");
        stringBuilder.append(longitude);
        stringBuilder.append("&method=");
        stringBuilder.append(captionSetting.getId());
        stringBuilder.append("&school=");
        stringBuilder.append(school ? 1 : 0);
        final String string = stringBuilder.toString();
        Object result;
        try {
            final Dp0 client = prayerTimesRepository.httpClient;
            final J3 requestBuilder = new J3(7);
            requestBuilder.B(Endpoints.resolve(string));
            requestBuilder.u("Accept", "application/json");
            // The body is read only when the response reports success; on a failed response it is
            // never read.
            final uF0 response = client.b(requestBuilder.i()).f();
            final boolean successful;
            String body = null;
            try {
                successful = response.c();
                if (successful) {
                    final xF0 responseBody = response.q;
                    if (responseBody != null) {
                        body = responseBody.g();
                    }
                }
            }
            catch (final Throwable t) {
                // If reading fails, Bm1.b receives the response and the error before it is
                // rethrown; the outer catch then turns the error into a Failure, and the method
                // returns null.
                Bm1.b(response, t);
                throw t;
            }
            // A non-success status closes the response and returns null at once, so the cache is
            // left as it was.
            if (!successful) {
                response.close();
                return null;
            }
            // A null body is treated as an empty string before parsing.
            final String text = body == null ? "" : body;
            response.close();
            final Object data = fY.g(oj0.a.d(text)).get("data");
            // When the data value is not a QX, null is returned and nothing is cached.
            final QX days = data instanceof QX ? (QX)data : null;
            if (days == null) {
                return null;
            }
            final ArrayList parsed = new ArrayList();
            for (final eY element : (List<eY>)days.b) {
                PrayerDay prayerDay = null;
                // a day is skipped when any of its fields is missing or malformed
                parse: {
                    final uY dayObject = element instanceof uY ? (uY)element : null;
                    if (dayObject == null) {
                        break parse;
                    }
                    final Object timingsElement = dayObject.get("timings");
                    final uY timings = timingsElement instanceof uY ? (uY)timingsElement : null;
                    if (timings == null) {
                        break parse;
                    }
                    final Object dateElement = dayObject.get("date");
                    final uY date = dateElement instanceof uY ? (uY)dateElement : null;
                    final eY gregorianElement = date != null ? (eY)date.get("gregorian") : null;
                    final uY gregorian = gregorianElement instanceof uY ? (uY)gregorianElement : null;
                    if (gregorian == null) {
                        break parse;
                    }
                    final Object dayElement = gregorian.get("day");
                    final zY dayPrimitive = dayElement instanceof zY ? (zY)dayElement : null;
                    String dayText;
                    Integer dayOfMonth;
                    if (dayPrimitive != null && (dayText = fY.e(dayPrimitive)) != null) {
                        dayOfMonth = MV0.s(dayText);
                    }
                    else {
                        dayOfMonth = null;
                    }
                    if (dayOfMonth == null) {
                        break parse;
                    }
                    final int day = dayOfMonth;
                    // One minute value is collected per entry of Prayers.timingKeys, in that
                    // order, so each list lines up with the keys by position.
                    final Iterable keys = (Iterable)Prayers.timingKeys;
                    final ArrayList minutes = new ArrayList(Cl.A(keys, 10));
                    for (final String name : (Iterable<String>)keys) {
                        final Object timeElement = timings.get(name);
                        final zY timePrimitive = timeElement instanceof zY ? (zY)timeElement : null;
                        final String time = timePrimitive != null ? fY.e(timePrimitive) : null;
                        // minutes since midnight from an "hh:mm ..." value
                        Integer minuteOfDay = null;
                        if (time != null) {
                            // The clock part before the first space is split at the colon, and the
                            // result is hours * 60 + minutes; for example, 05:12 gives 5 * 60 + 12
                            // = 312.
                            final String trimmed = FV0.k0(time).toString();
                            final String clock = FV0.d0(trimmed, ' ', trimmed);
                            final Integer hour = MV0.s(FV0.d0(clock, ':', clock));
                            if (hour != null) {
                                final int hours = hour;
                                final Integer minute = MV0.s(FV0.i0(2, FV0.Z(clock, ':', clock)));
                                if (minute != null) {
                                    minuteOfDay = hours * 60 + minute.intValue();
                                }
                            }
                        }
                        if (minuteOfDay == null) {
                            // Breaking out of the labelled block leaves prayerDay null, so a
                            // single bad timing drops that whole day while parsing continues with
                            // the next day.
                            break parse;
                        }
                        minutes.add(minuteOfDay);
                    }
                    prayerDay = new PrayerDay(day, minutes, true);
                }
                if (prayerDay != null) {
                    parsed.add(prayerDay);
                }
            }
            result = parsed;
        }
        catch (final Throwable t) {
            result = Id1.c(t);
        }
        // Any error caught above was wrapped by Id1.c into a Result Failure, and it is reported to
        // the caller as null.
        if (result instanceof kotlin.Result.Failure) {
            return null;
        }
        final List prayerDays = (List)result;
        // only results covering at least 28 days are written to the cache
        if (prayerDays.size() >= 28) {
            try {
                tI.e(file, oj0.a.c(Gl1.a(PrayerDay.Companion.serializer()), prayerDays));
            }
            catch (final Throwable t2) {
                Id1.c(t2);
            }
            // Pruning runs only after a cache write has been attempted. The listing is sorted with
            // SortComparator(14), the files that Al.L returns for a count of 6 are deleted, and a
            // null listing skips pruning.
            final File[] listFiles = cacheDir.listFiles();
            if (listFiles != null) {
                for (final File file2 : (List<File>)Al.L((Iterable)q9.z(listFiles, new SortComparator(14)), 6)) {
                    file2.delete();
                }
            }
        }
        // A list with fewer than 28 days, including an empty one, is still returned; it is simply
        // not cached.
        return prayerDays;
    }
}
