package unnamed;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.garvifen.app.data.AppSettings;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The home's next-prayer line: the month of prayer times (PrayerTimesRepository, off the main
 * thread, cached under files/prayer) for the profile's place, the settings' adjustments applied.
 * With no place stored, the device's last known location becomes it.
 */
public final class NextPrayer {
    /** The line shown, until when (epoch ms) it holds, and the settings it was made for. */
    record Shown(String text, long until, List<Object> key) {
    }

    private final MainViewModel vm;
    private final MutableState shown = new MutableState(null);
    private final Handler main = new Handler(Looper.getMainLooper());
    private PrayerTimesRepository repository;
    private List<Object> loading;

    NextPrayer(MainViewModel vm) {
        this.vm = vm;
    }

    /** The line, or null while prayer times or the home line are off. */
    public String line() {
        AppSettings s = (AppSettings) vm.getSettings().getValue();
        if (!s.prayerTimes || !s.nextPrayerHome) {
            return null;
        }
        if (s.latitude == null || s.longitude == null) {
            LocationInfo here = deviceLocation(vm.getContext());
            if (here == null) {
                return Localizer.translate("Heures indisponibles");
            }
            vm.updateSettings(new AppSettingsMapper(here, 0));
            s = (AppSettings) vm.getSettings().getValue();
        }
        long now = System.currentTimeMillis();
        List<Object> key = List.of(s.latitude, s.longitude, s.calcMethod, s.asrSchool, s.prayerAdjustments);
        Shown current = (Shown) shown.getValue();
        if ((current == null || !current.key.equals(key) || now >= current.until) && !key.equals(loading)) {
            loading = key;
            if (repository == null) {
                repository = new PrayerTimesRepository(vm.app, vm.network.client);
            }
            PrayerTimesRepository repo = repository;
            AppSettings settings = s;
            new Thread(() -> {
                Shown made = load(repo, settings, now, key);
                main.post(() -> {
                    loading = null;
                    shown.setValue(made);
                });
            }, "prayer-times").start();
        }
        return current == null || !current.key.equals(key) ? null : current.text;
    }

    /** The next prayer after now: today's month, else the next month's first day. */
    static Shown load(PrayerTimesRepository repo, AppSettings s, long now, List<Object> key) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(now);
        int minute = day.get(Calendar.HOUR_OF_DAY) * 60 + day.get(Calendar.MINUTE);
        for (int month = 0; month < 2; month++) {
            List days = PrayerTimesRepository.fetchPrayerTimes(repo, day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                    s.latitude, s.longitude, s.calcMethod, s.asrSchool);
            if (days == null) {
                break;
            }
            for (int d = day.get(Calendar.DAY_OF_MONTH); d <= day.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                int[] next = next(days, d, minute, s.prayerAdjustments);
                if (next != null) {
                    day.set(Calendar.DAY_OF_MONTH, d);
                    day.set(Calendar.HOUR_OF_DAY, 0);
                    day.set(Calendar.MINUTE, next[1]);
                    day.set(Calendar.SECOND, 0);
                    String time = String.format(Locale.ROOT, "%02d:%02d", next[1] / 60 % 24, next[1] % 60);
                    return new Shown(Localizer.translate("Prochaine prière : {1} à {2}",
                            Prayers.timingKeys.get(next[0]), time), day.getTimeInMillis(), key);
                }
                minute = -1;
            }
            day.set(Calendar.DAY_OF_MONTH, 1);
            day.add(Calendar.MONTH, 1);
        }
        return new Shown(Localizer.translate("Heures indisponibles"), now + 60_000, key);
    }

    /**
     * The first prayer of day after minute, as {timing index, minute of day}, its adjustment
     * (one a prayer of PrayerNames, Sunrise having none) applied; null when the day has none left
     * or is missing.
     */
    static int[] next(List days, int day, int minute, List<Integer> adjustments) {
        for (Object o : days) {
            PrayerDay p = (PrayerDay) o;
            if (p.day != day) {
                continue;
            }
            for (int i = 0; i < p.minutes.size(); i++) {
                String name = Prayers.timingKeys.get(i);
                int named = PrayerNames.names.indexOf(name);
                if (named < 0) {
                    continue;
                }
                int at = p.minutes.get(i) + (named < adjustments.size() ? adjustments.get(named) : 0);
                if (at > minute) {
                    return new int[] {i, at};
                }
            }
            return null;
        }
        return null;
    }

    /** The device's last known location, when the app may read it. */
    static LocationInfo deviceLocation(Context context) {
        if (on1.b(context, Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            return null;
        }
        LocationManager manager = context.getSystemService(LocationManager.class);
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null) {
                String name = String.format(Locale.ROOT, "%.2f, %.2f", l.getLatitude(), l.getLongitude());
                return new LocationInfo(name, l.getLatitude(), l.getLongitude(), null);
            }
        }
        return null;
    }
}
