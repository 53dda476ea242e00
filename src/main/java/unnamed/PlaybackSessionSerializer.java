package unnamed;

/** The generated kotlinx serializer of PlaybackSession, under the name PlaybackSession$Companion hands out. */
public final class PlaybackSessionSerializer {
    public static final KSerializerArray<PlaybackSession> INSTANCE = new EnumSerializers.Delegate<>(PlaybackSession.Default.serializer());

    private PlaybackSessionSerializer() {
    }
}
