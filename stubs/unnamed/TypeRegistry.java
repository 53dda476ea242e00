// Stand-in: firebase-encoders' descriptor building as R8 left it in the ML Kit copies: a fallback
// encoder's static init nests @Protobuf-tagged descriptors and registers them; unsupported() is the
// "no encoder for this type" failure.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TypeRegistry {
    public static final List<Object> REGISTERED = new ArrayList<>();

    public static void register(Object descriptor) {
        REGISTERED.add(descriptor);
    }

    public static Object bind(Class<?> annotation, Object inner) {
        return Arrays.asList(annotation, inner);
    }

    public static Object withSize(Object descriptor, int tag) {
        return Arrays.asList(descriptor, tag);
    }

    public static Object bindInner(Class<?> annotation, Object inner) { return bind(annotation, inner); }
    public static Object bindOuter(Class<?> annotation, Object inner) { return bind(annotation, inner); }
    public static Object wrapInner(Object descriptor, int tag) { return withSize(descriptor, tag); }
    public static Object wrapOuter(Object descriptor, int tag) { return withSize(descriptor, tag); }

    public static RuntimeException unsupported(Object value) {
        return new IllegalStateException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
