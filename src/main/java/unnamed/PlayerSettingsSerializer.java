package unnamed;

import com.garvifen.app.data.AppSettings;

/** AppSettings' serializer (kotlinx, generated); a key missing from the JSON takes its default. */
public final class PlayerSettingsSerializer {
    public static final KSerializerArray<AppSettings> INSTANCE = new EnumSerializers.Delegate<>(AppSettings.Companion.serializer());

    private PlayerSettingsSerializer() {
    }
}
