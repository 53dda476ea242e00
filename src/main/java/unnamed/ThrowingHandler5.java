/*
 * Singleton PairHandler whose accept always throws the exception built by
 * TypeRegistry.unsupported(first). Loading the class registers four nested bindOuter calls on
 * OuterType, with wrapOuter arguments 2 through 4 around OuterTypeSeed(1).
 */
package unnamed;

public final class ThrowingHandler5 implements PairHandler {
    public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

    static {
        TypeRegistry.register(TypeRegistry.bindOuter(OuterType.class, TypeRegistry.wrapOuter(TypeRegistry.bindOuter(OuterType.class, TypeRegistry.wrapOuter(TypeRegistry.bindOuter(OuterType.class, TypeRegistry.wrapOuter(TypeRegistry.bindOuter(OuterType.class, new OuterTypeSeed(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw TypeRegistry.unsupported(first);
    }
}
