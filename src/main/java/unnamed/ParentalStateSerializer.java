package unnamed;

/** The generated kotlinx serializer of ParentalState, under the name ParentalState$Companion hands out. */
public final class ParentalStateSerializer {
    public static final KSerializerArray<ParentalState> INSTANCE = new EnumSerializers.Delegate<>(ParentalState.Default.serializer());

    private ParentalStateSerializer() {
    }
}
