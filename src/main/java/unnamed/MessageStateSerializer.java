package unnamed;

/** The generated kotlinx serializer of MessageState, under the name MessageState$Companion hands out. */
public final class MessageStateSerializer {
    public static final KSerializerArray<MessageState> INSTANCE = new EnumSerializers.Delegate<>(MessageState.Default.serializer());

    private MessageStateSerializer() {
    }
}
