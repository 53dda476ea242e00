// Stand-in: the body of a composable singleton lambda kept by StyleDefaults; it emits nothing.
package unnamed;

public final class StyleSource implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final StyleSource INSTANCE = new StyleSource();

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
