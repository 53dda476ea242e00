package unnamed;

/** The generated kotlinx serializer of UserProfile, under the name Profile$Companion hands out. */
public final class ProfileSerializer {
    public static final KSerializerArray<UserProfile> INSTANCE = new EnumSerializers.Delegate<>(UserProfile.Default.serializer());

    private ProfileSerializer() {
    }
}
