package unnamed;

/** The generated kotlinx serializer of Credentials, under the name NetworkShare$Companion hands out. */
public final class NetworkShareSerializer {
    public static final KSerializerArray<Credentials> INSTANCE = new EnumSerializers.Delegate<>(Credentials.Companion.serializer());

    private NetworkShareSerializer() {
    }
}
