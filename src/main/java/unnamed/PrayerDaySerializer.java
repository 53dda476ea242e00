package unnamed;

/** The generated kotlinx serializer of PrayerDay, under the name PrayerDay$Companion hands out. */
public final class PrayerDaySerializer {
    public static final KSerializerArray<PrayerDay> INSTANCE = new EnumSerializers.Delegate<>(PrayerDay.Default.serializer());

    private PrayerDaySerializer() {
    }
}
