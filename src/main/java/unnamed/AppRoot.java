package unnamed;

import kotlin.Unit;

/**
 * The root composable: the place the view model shows (a screen, or a settings destination on top
 * of the back stack), then the message and the alert. Back goes back while the view model can.
 * A screen whose composable is not in the build yet shows its title.
 */
public final class AppRoot {
    private AppRoot() {
    }

    public static void Root(ContextProvider vm, Ap composer, int changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(-1027411371);
        BackHandlers.backHandler(vm.canGoBack(), () -> {
            vm.goBack();
            return Unit.INSTANCE;
        }, c, 0, 0);
        Object place = vm.shownPlace();
        c.startLayout(null);
        c.startMovableGroup(-1504311285, place);
        if ((place == HomeScreen.INSTANCE || place == SearchRoute.INSTANCE) && vm.selectedSeries.getValue() != null) {
            MediaDetailScreen.MediaDetail(vm, c, 0);
            c.startReplaceGroup(1833);
            if (vm.pinRequest.getValue() != null) {
                HubLists.Pin(vm, (HubLists.PinRequest) vm.pinRequest.getValue(), c);
            }
            c.endReplaceGroup();
        } else if (place == HomeScreen.INSTANCE) {
            Home(vm, c);
        } else if (place instanceof Destination) {
            SettingsScreens.Page(vm, (Destination) place, c);
        } else if (place == SettingsScreen.INSTANCE) {
            SettingsScreens.Hub(vm, c);
        } else if (place == ListScreen.INSTANCE) {
            ListScreens.Page(vm, c);
        } else if (place == RecordingsScreen.INSTANCE) {
            TaskScreens.Page(vm, c);
        } else if (place == PlaybackScreen.INSTANCE || place == PlayerScreen.INSTANCE) {
            PlayerScreens.Player(vm, c);
        } else if (place == SourcesScreen.INSTANCE) {
            SourceScreens.SourceBrowserScreen(vm, c, 0);
        } else if (place == GuideRoute.INSTANCE) {
            GuideUi.Guide(vm, c);
        } else if (place == MediaLibraryRoute.INSTANCE) {
            MediaLibraryScreens.MediaLibraryScreen(vm, c, 0);
        } else if (place == PhotoRoute.INSTANCE) {
            PhotoScreens.Page(vm, c);
        } else if (place == ActionFour.INSTANCE) {
            PlayerScreens.Settings(vm, c);
        } else if (place == SportsRoute.INSTANCE) {
            SportsScreens.Page(vm, c);
        } else if (place == SearchRoute.INSTANCE) {
            SearchScreens.Page(vm, c);
        } else {
            Texts.text(place.toString(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c,
                    0, 0, 65534);
        }
        c.endMovableGroup();
        MainViewModel.Message message = (MainViewModel.Message) vm.message.getValue();
        if (message != null) {
            c.startReplaceGroup(1211204215);
            if (message.action() instanceof kotlin.jvm.functions.Function0) {
                button(c, message.text(), (kotlin.jvm.functions.Function0) message.action());
            } else {
                Texts.text(message.text(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        c, 0, 0, 65534);
            }
            c.endReplaceGroup();
        }
        AppAlert alert = vm.alert.getValue();
        if (alert != null) {
            Texts.text("\u26a0 " + alert.message, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, c, 0, 0, 65534);
        }
        c.endNode();
        c.endRestartGroup();
    }

    /**
     * The home screen: the entry bar (one button a category, then the screens it leads to), then the
     * hub of the category (HubLists.Home).
     */
    static void Home(ContextProvider vm, Composer c) {
        c.startLayout(null);
        for (MediaCategory category : MediaCategory.values()) {
            button(c, StringResources.stringResource(category.getKey(), c), () -> {
                vm.setCategory(category);
                return Unit.INSTANCE;
            });
        }
        for (ScreenState screen : new ScreenState[] {SettingsScreen.INSTANCE, SourcesScreen.INSTANCE,
                ListScreen.INSTANCE, GuideRoute.INSTANCE, RecordingsScreen.INSTANCE, MediaLibraryRoute.INSTANCE, SportsRoute.INSTANCE}) {
            button(c, screen.title, () -> {
                vm.startFilter = null;
                vm.showScreen(screen);
                return Unit.INSTANCE;
            });
        }
        c.endNode();
        HubLists.Home(vm, c);
        String prayer = vm.nextPrayerLine();
        if (prayer != null) {
            Texts.text(prayer, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534);
        }
    }

    static void button(Composer c, String label, kotlin.jvm.functions.Function0 onClick) {
        button(c, label, null, onClick);
    }

    /** A button that focusRequester (when given) can give the focus to. */
    static void button(Composer c, String label, FocusHandle focusRequester, kotlin.jvm.functions.Function0 onClick) {
        c.startLayout(ModifierChain.clickable(focusRequester == null ? null
                : androidx.compose.ui.focus.a.b(ModifierFactory.Default, focusRequester), onClick, null));
        Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534);
        c.endNode();
    }
}
