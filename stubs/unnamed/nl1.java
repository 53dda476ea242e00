// Stand-in: R8's name of activity-compose's BackHandler (see BackHandlers).
package unnamed;

public final class nl1 {
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, Ap composer, int changed, int defaults) {
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults);
    }
}
