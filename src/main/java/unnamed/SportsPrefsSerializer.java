package unnamed;

/** The generated kotlinx serializer of SportsPrefs, under the name SportsPrefs$Companion hands out. */
public final class SportsPrefsSerializer {
    public static final KSerializerArray<SportsPrefs> INSTANCE = new EnumSerializers.Delegate<>(SportsPrefs.Default.serializer());

    private SportsPrefsSerializer() {
    }
}
