package unnamed;

import kotlin.Unit;

/**
 * The home screen under its entry bar: the hub (HubScreen.HubContent), or what a hub tile opened
 * (vm.target: BrowseScreens.Items, BACK returns to the hub), or the PIN a locked tile asks for.
 */
public final class HubLists {
    /** The view model the hub's message actions reach (CategoryCallback); set as the home is drawn. */
    public static ContextProvider current;

    private HubLists() {
    }

    static String shortcutTitle(String id, MediaCategory category) {
        boolean vod = category == MediaCategory.MOVIES || category == MediaCategory.SERIES;
        String key = switch (id) {
            case "continue" -> "continue_watching";
            case "added" -> "recently_added";
            case "fav" -> "favorites";
            case "newep" -> "new_episodes";
            case "later" -> "watch_later";
            case "recent" -> "history";
            case "all" -> vod ? "all" : "all_channels";
            default -> id;
        };
        return StringResources.get("fr", key);
    }

    /** The user's folder a LabelTarget names (the first of that name), or null. */
    static Folder folderOf(ContextProvider vm, HubTarget target) {
        for (Folder f : vm.getLibraryState().getValue().customLists) {
            if (f.name.equals(((LabelTarget) target).label)) {
                return f;
            }
        }
        return null;
    }

    /** What the home shows under the entry bar. */
    static void Home(ContextProvider vm, Composer c) {
        current = vm;
        HubTarget target = (HubTarget) vm.target.getValue();
        PinRequest pin = (PinRequest) vm.pinRequest.getValue();
        c.startReplaceGroup(-1408815613);
        if (pin != null) {
            Pin(vm, pin, c);
        } else if (target != null) {
            BrowseScreens.Items(vm, target, c);
        } else {
            HubScreen.HubContent(vm, c, 0);
        }
        c.endReplaceGroup();
    }

    /** The first focus of a list or prompt, once it is shown. */
    private static void focusFirst(Composer c, Object key, FocusHandle focus) {
        ComposeSupport.launchedEffect(c, new RequestFocusTask(focus, null), key);
    }

    private static FocusHandle remember(Composer c) {
        Object remembered = c.rememberedValue();
        return remembered == Composer.Empty ? ViewUtilsKt.rememberFocusHandle(c) : (FocusHandle) remembered;
    }

    /** The PIN of a locked tile: typed, then « Valider »; BACK gives up. */
    record PinRequest(String title, kotlin.jvm.functions.Function0 onRight) { }

    static void Pin(ContextProvider vm, PinRequest pin, Composer c) {
        BackHandlers.backHandler(true, () -> {
            vm.pinRequest.setValue(null);
            return Unit.INSTANCE;
        }, c, 0, 0);
        FocusHandle field = remember(c);
        c.startLayout(null);
        Texts.text(Localizer.format("Code PIN pour \u00ab {1} \u00bb", pin.title()), null, 0L, 0L, null, null, null,
                0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534);
        TextFields.field((String) vm.pinText.getValue(), t -> {
            vm.pinText.setValue(t);
            return Unit.INSTANCE;
        }, androidx.compose.ui.focus.a.b(null, field), Localizer.translate("Code PIN"), c);
        AppRoot.button(c, Localizer.translate("Valider"), () -> {
            String typed = (String) vm.pinText.getValue();
            vm.pinText.setValue("");
            vm.pinRequest.setValue(null);
            if (vm.unlock(typed)) {
                pin.onRight().invoke();
            } else {
                vm.showMessage(Localizer.translate("Code PIN incorrect"));
            }
            return Unit.INSTANCE;
        });
        c.endNode();
        focusFirst(c, pin, field);
    }
}
