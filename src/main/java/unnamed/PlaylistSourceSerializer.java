package unnamed;

/** The generated kotlinx serializer of PlaylistSource, under the name PlaylistSource$Companion hands out. */
public final class PlaylistSourceSerializer {
    public static final KSerializerArray<PlaylistSource> INSTANCE = new EnumSerializers.Delegate<>(PlaylistSource.Default.serializer());

    private PlaylistSourceSerializer() {
    }
}
