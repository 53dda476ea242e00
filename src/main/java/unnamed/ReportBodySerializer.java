package unnamed;

/** The generated kotlinx serializer of ReportBody, under the name ReportBody$Companion hands out. */
public final class ReportBodySerializer {
    public static final KSerializerArray<ReportBody> INSTANCE = new EnumSerializers.Delegate<>(ReportBody.Default.serializer());

    private ReportBodySerializer() {
    }
}
