package unnamed;

import java.util.List;

/** The prayer-time keys of a day's timings, in the order PrayerDay keeps their minutes. */
public final class Prayers {
    private Prayers() {
    }

    public static final List<String> timingKeys = List.of("Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha");
}
