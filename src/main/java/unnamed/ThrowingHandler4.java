/*
 * Singleton PairHandler whose accept always throws the exception built by
 * TypeRegistry.unsupported(first), ignoring the second argument. Loading the class registers seven
 * nested bindOuter calls on OuterType. Their wrapOuter arguments run from 2 at the innermost to 7
 * at the outermost, around OuterTypeSeed(1).
 */
package unnamed;

public final class ThrowingHandler4 implements PairHandler {
    public static final ThrowingHandler4 INSTANCE = new ThrowingHandler4();

    static {
        TypeRegistry.register(TypeRegistry.bindOuter(OuterType.class, TypeRegistry.wrapOuter(TypeRegistry.bindOuter(OuterType.class, TypeRegistry.wrapOuter(TypeRegistry.bindOuter(OuterType.class, TypeRegistry.wrapOuter(TypeRegistry.bindOuter(OuterType.class, TypeRegistry.wrapOuter(TypeRegistry.bindOuter(OuterType.class, TypeRegistry.wrapOuter(TypeRegistry.bindOuter(OuterType.class, TypeRegistry.wrapOuter(TypeRegistry.bindOuter(OuterType.class, new OuterTypeSeed(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw TypeRegistry.unsupported(first);
    }
}
