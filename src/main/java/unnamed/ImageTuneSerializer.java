package unnamed;

/** The generated kotlinx serializer of ImageTuning, under the name ImageTune$Companion hands out. */
public final class ImageTuneSerializer {
    public static final KSerializerArray<ImageTuning> INSTANCE = new EnumSerializers.Delegate<>(ImageTuning.Default.serializer());

    private ImageTuneSerializer() {
    }
}
