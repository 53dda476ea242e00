package unnamed;

/** The generated kotlinx serializer of NameOverride, under the name NameFix$Companion hands out. */
public final class NameFixSerializer {
    public static final KSerializerArray<NameOverride> INSTANCE = new EnumSerializers.Delegate<>(NameOverride.Default.serializer());

    private NameFixSerializer() {
    }
}
