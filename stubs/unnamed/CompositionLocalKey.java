// Stand-in: another name of Compose's CompositionLocal (see LocalKey).
package unnamed;

public class CompositionLocalKey extends LocalKey {
    public CompositionLocalKey(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
