package unnamed;

/** The generated kotlinx serializer of MediaItem, under the name MediaEntry$Companion hands out. */
public final class MediaEntrySerializer {
    public static final KSerializerArray<MediaItem> INSTANCE = new EnumSerializers.Delegate<>(MediaItem.Default.serializer());

    private MediaEntrySerializer() {
    }
}
