// Stand-in: activity-compose's BackHandler: registers onBack with the host for this frame.
package unnamed;

public final class BackHandlers {
    private BackHandlers() {
    }

    /**
     * Passes onBack to the composer's host; activity-compose uses an OnBackPressedDispatcher
     * instead.
     */
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, Ap composer, int changed,
            int defaults) {
        ((Composer) composer).host.backHandler((defaults & 1) != 0 || enabled, onBack);
    }

    public static void handle(boolean enabled, kotlin.jvm.functions.Function0 onBack, Ap composer, int changed,
            int defaults) {
        backHandler(enabled, onBack, composer, changed, defaults);
    }

    public static void register(boolean enabled, kotlin.jvm.functions.Function0 onBack, Ap composer, int changed,
            int defaults) {
        backHandler(enabled, onBack, composer, changed, defaults);
    }
}
