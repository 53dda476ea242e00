/*
 * Singleton value handler whose handle always throws the exception built by
 * TypeRegistry.unsupported; loading the class also registers a RegisteredType binding.
 */
package unnamed;

public final class ThrowingHandler implements ValueHandler {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        TypeRegistry.register(TypeRegistry.bind(RegisteredType.class, TypeRegistry.withSize(TypeRegistry.bind(RegisteredType.class, new IndexedFactory(1)), 2)));
    }

    @Override // unnamed.ValueHandler
    public final void handle(Object obj, Object obj2) {
        throw TypeRegistry.unsupported(obj);
    }
}
