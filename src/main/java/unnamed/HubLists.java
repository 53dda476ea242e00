package unnamed;

import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.Channel;
import com.garvifen.app.data.MediaSource;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The home screen under its entry bar: the hub (HubScreen.HubContent), or what a hub tile opened
 * (vm.target: a plain list of its items, ENTER plays one, BACK returns to the hub), or the PIN a
 * locked tile asks for.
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

    /** The items a target opens, in the order it gives them. */
    public static List items(ContextProvider vm, HubTarget target) {
        FilterSet user = vm.getLibraryState().getValue();
        List all = (List) vm.getItems().getValue();
        if (target instanceof HubTarget.Items items) {
            return items.items;
        }
        if (target instanceof HubTarget.Groups groups) {
            ArrayList members = new ArrayList<>();
            for (Object o : vm.groupChannels(vm.buildPool(groups.category, all))) {
                ChannelBucket bucket = (ChannelBucket) o;
                if (groups.groupIds.contains(bucket.key)) {
                    members.addAll(bucket.items);
                }
            }
            return members;
        }
        if (target instanceof LabelTarget folder) {
            for (Folder f : user.customLists) {
                if (f.name.equals(folder.label)) {
                    return filter(vm, all, new CustomListCategory(f.id, f.name), user, "");
                }
            }
            return List.of();
        }
        HubTarget.Shortcut shortcut = (HubTarget.Shortcut) target;
        List pool = vm.buildPool(shortcut.category, all);
        switch (shortcut.id) {
            case "continue":
                return ScheduleHelper.continueWatching(pool, user);
            case "newep": {
                ArrayList fresh = new ArrayList<>();
                for (Object o : pool) {
                    if (user.newEpisodes.contains(((MediaSource) o).id)) {
                        fresh.add(o);
                    }
                }
                return fresh;
            }
            default: {
                Category category = switch (shortcut.id) {
                    case "added" -> RecentlyAddedCategory.INSTANCE;
                    case "fav" -> FavoritesCategory.INSTANCE;
                    case "history" -> HistoryCategory.INSTANCE;
                    case "later" -> MarkedCategory.INSTANCE;
                    case "recent" -> RecentCategory.INSTANCE;
                    default -> AllCategory.INSTANCE;
                };
                return filter(vm, pool, category, user, shortcut.id.equals("search") ? (String) vm.hubQuery.getValue() : "");
            }
        }
    }

    private static List filter(ContextProvider vm, List list, Category category, FilterSet user, String query) {
        AppSettings s = (AppSettings) vm.getSettings().getValue();
        return ScheduleHelper.filterByCategory(list, category, user, s.channelSort, s.favoriteSort, query,
                c -> ((Channel) c).getGroup());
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
            Target(vm, target, c);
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

    static void Target(ContextProvider vm, HubTarget target, Composer c) {
        BackHandlers.backHandler(true, () -> {
            vm.target.setValue(null);
            vm.hubQuery.setValue("");
            return Unit.INSTANCE;
        }, c, 0, 0);
        FocusHandle first = remember(c);
        c.startLayout(null);
        Texts.text(target.title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0,
                65534);
        boolean search = target instanceof HubTarget.Shortcut s && s.id.equals("search");
        if (search) {
            TextFields.field((String) vm.hubQuery.getValue(), q -> {
                vm.hubQuery.setValue(q);
                return Unit.INSTANCE;
            }, androidx.compose.ui.focus.a.b(null, first), Localizer.translate("Nom ou groupe"), c);
        }
        List list = items(vm, target);
        if (list.isEmpty()) {
            Texts.text(Localizer.translate("Aucun élément"), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, c, 0, 0, 65534);
        }
        for (int i = 0; i < list.size(); i++) {
            MediaSource item = (MediaSource) list.get(i);
            c.startMovableGroup(-1408815614, item.id);
            c.startLayout(ModifierChain.clickable(i == 0 && !search ? androidx.compose.ui.focus.a.b(null, first) : null,
                    () -> {
                        vm.playItem(item, list);
                        return Unit.INSTANCE;
                    }, null));
            Texts.text(item.number > 0 ? item.number + " \u00b7 " + item.name : item.name, null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 65534);
            c.endNode();
            c.endMovableGroup();
        }
        c.endNode();
        focusFirst(c, target, first);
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
