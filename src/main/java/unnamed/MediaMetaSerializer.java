package unnamed;

/** The generated kotlinx serializer of ItemDetails, under the name MediaMeta$Companion hands out. */
public final class MediaMetaSerializer {
    public static final KSerializerArray<ItemDetails> INSTANCE = new EnumSerializers.Delegate<>(ItemDetails.Default.serializer());

    private MediaMetaSerializer() {
    }
}
