/*
 * Singleton PairHandler whose accept always throws the exception built by
 * TypeRegistry.unsupported(first). Loading the class registers three nested bindInner calls on
 * InnerType, wrapped with 2 and 3 around InnerTypeSeed(1).
 */
package unnamed;

public final class ThrowingHandler1 implements PairHandler {
    public static final ThrowingHandler1 INSTANCE = new ThrowingHandler1();

    static {
        TypeRegistry.register(TypeRegistry.bindInner(InnerType.class, TypeRegistry.wrapInner(TypeRegistry.bindInner(InnerType.class, TypeRegistry.wrapInner(TypeRegistry.bindInner(InnerType.class, new InnerTypeSeed(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw TypeRegistry.unsupported(first);
    }
}
