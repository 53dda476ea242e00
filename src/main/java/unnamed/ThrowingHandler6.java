/*
 * Singleton PairHandler whose accept always throws TypeRegistry.unsupported(first). Loading the
 * class registers a single bindOuter of OuterType on OuterTypeSeed(1).
 */
package unnamed;

public final class ThrowingHandler6 implements PairHandler {
    public static final ThrowingHandler6 INSTANCE = new ThrowingHandler6();

    static {
        TypeRegistry.register(TypeRegistry.bindOuter(OuterType.class, new OuterTypeSeed(1)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw TypeRegistry.unsupported(first);
    }
}
