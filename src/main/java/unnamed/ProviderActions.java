package unnamed;

/** Opens the playlist providers (the Sources screen). */
public final class ProviderActions {
    private ProviderActions() {
    }

    /** Shows the sources; adding: the user came to add one. */
    public static void open(ContextProvider vm, boolean adding) {
        vm.showScreen(SourcesScreen.INSTANCE);
    }
}
