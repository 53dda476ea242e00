package unnamed;

/** The generated kotlinx serializer of OverrideSnapshot, under the name SourceNames$Companion hands out. */
public final class SourceNamesSerializer {
    public static final KSerializerArray<OverrideSnapshot> INSTANCE = new EnumSerializers.Delegate<>(OverrideSnapshot.Default.serializer());

    private SourceNamesSerializer() {
    }
}
