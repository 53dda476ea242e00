// Stand-in: R8's name of Compose's ProvidableCompositionLocal (see LocalKey).
package unnamed;

public class OU0 extends CompositionLocalKey {
    public OU0(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
