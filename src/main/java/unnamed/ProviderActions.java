package unnamed;

/** Opens the playlist providers (« Listes », ListScreen). */
public final class ProviderActions {
    private ProviderActions() {
    }

    /** Shows the playlists; adding: the user came to add one, so the editor opens. */
    public static void open(ContextProvider vm, boolean adding) {
        vm.showScreen(ListScreen.INSTANCE);
        if (adding) {
            vm.listEditor.setValue(ListScreens.Draft.adding());
        }
    }
}
