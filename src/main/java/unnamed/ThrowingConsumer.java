/*
 * Singleton pair handler whose accept always throws the error that EncoderSupport.unsupported
 * builds for the first argument.
 */
package unnamed;

public final class ThrowingConsumer implements PairHandler {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class<FieldMarker> first = FieldMarker.class;
        Class<FieldMarker> second = FieldMarker.class;
        Class<FieldMarker> third = FieldMarker.class;
        // Nests FieldMarker annotations tagged 2, 3 and 4 around one built from TagValue(1), and
        // registers the result once when the class loads.
        EncoderSupport.register(EncoderSupport.annotate(FieldMarker.class, EncoderSupport.tagged(EncoderSupport.annotate(third, EncoderSupport.tagged(EncoderSupport.annotate(second, EncoderSupport.tagged(EncoderSupport.annotate(first, new TagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw EncoderSupport.unsupported(obj);
    }
}
