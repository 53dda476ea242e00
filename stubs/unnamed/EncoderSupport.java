// Stand-in: TypeRegistry (firebase-encoders descriptor building) under the names of another copy.
package unnamed;

public final class EncoderSupport {
    public static void register(Object descriptor) { TypeRegistry.register(descriptor); }
    public static Object annotate(Class<?> annotation, Object inner) { return TypeRegistry.bind(annotation, inner); }
    public static Object tagged(Object descriptor, int tag) { return TypeRegistry.withSize(descriptor, tag); }
    public static RuntimeException unsupported(Object value) { return TypeRegistry.unsupported(value); }
}
