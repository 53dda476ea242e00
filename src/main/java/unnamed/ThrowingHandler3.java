/*
 * Singleton PairHandler whose accept always throws the exception built by
 * TypeRegistry.unsupported(first), ignoring the second argument. Loading the class registers five
 * nested bindInner calls on InnerType, with wrapInner arguments 2 through 5 around
 * InnerTypeSeed(1).
 */
package unnamed;

public final class ThrowingHandler3 implements PairHandler {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        TypeRegistry.register(TypeRegistry.bindInner(InnerType.class, TypeRegistry.wrapInner(TypeRegistry.bindInner(InnerType.class, TypeRegistry.wrapInner(TypeRegistry.bindInner(InnerType.class, TypeRegistry.wrapInner(TypeRegistry.bindInner(InnerType.class, TypeRegistry.wrapInner(TypeRegistry.bindInner(InnerType.class, new InnerTypeSeed(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw TypeRegistry.unsupported(first);
    }
}
