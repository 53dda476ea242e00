package unnamed;

/** The generated kotlinx serializer of PodcastSub, under the name PodcastSub$Companion hands out. */
public final class PodcastSubSerializer {
    public static final KSerializerArray<PodcastSub> INSTANCE = new EnumSerializers.Delegate<>(PodcastSub.Default.serializer());

    private PodcastSubSerializer() {
    }
}
