/*
 * Singleton PairHandler whose accept always throws the exception built by
 * TypeRegistry.unsupported(first). Loading the class registers three nested bindOuter calls on
 * OuterType, wrapped with 2 and 3 around OuterTypeSeed(1).
 */
package unnamed;

public final class ThrowingHandler2 implements PairHandler {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        TypeRegistry.register(TypeRegistry.bindOuter(OuterType.class, TypeRegistry.wrapOuter(TypeRegistry.bindOuter(OuterType.class, TypeRegistry.wrapOuter(TypeRegistry.bindOuter(OuterType.class, new OuterTypeSeed(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw TypeRegistry.unsupported(first);
    }
}
