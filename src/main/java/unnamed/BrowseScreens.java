package unnamed;

import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.Channel;
import com.garvifen.app.data.ContentKind;
import com.garvifen.app.data.MediaSource;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;

/**
 * The items a hub tile opens (vm.target, a HubTarget): its title, then each live channel as a
 * ChannelUiKt.ChannelCard (ENTER plays it through DispatchTask 12) and each film or series as a row
 * (ENTER plays the film, or opens the series' detail screen). BACK returns to the hub.
 */
public final class BrowseScreens {
    private BrowseScreens() {
    }

    /** The Category a hub shortcut opens. */
    static Category categoryOf(String shortcut, FilterSet library) {
        return switch (shortcut) {
            case "continue" -> ContinueWatchingCategory.INSTANCE;
            case "fav" -> FavoritesCategory.INSTANCE;
            case "history" -> HistoryCategory.INSTANCE;
            case "later" -> MarkedCategory.INSTANCE;
            case "recent" -> RecentCategory.INSTANCE;
            case "added" -> RecentlyAddedCategory.INSTANCE;
            case "most" -> MostWatchedCategory.INSTANCE;
            case "newep" -> new SelectionCategory(new ArrayList<String>(library.newEpisodes), "");
            default -> AllCategory.INSTANCE;
        };
    }

    /** The items of a target: the category's pool filtered and sorted by ScheduleHelper with the settings' sorts. */
    public static List<Channel> itemsOf(ContextProvider vm, HubTarget target) {
        FilterSet library = vm.getLibraryState().getValue();
        List<Channel> shown = new ArrayList<>();
        java.util.Set<String> series = new java.util.HashSet<>();
        for (Channel item : listOf(vm, target)) {
            // A series shows once (its episodes share its parent); what the user hid stays out.
            if (!library.hidden.containsKey(item.id) && !(item.parentId != null && library.hidden.containsKey(item.parentId))
                    && (item.kind != ContentKind.SERIES || item.parentId == null || series.add(item.parentId))) {
                shown.add(item);
            }
        }
        return shown;
    }

    static List<Channel> listOf(ContextProvider vm, HubTarget target) {
        if (target instanceof HubTarget.Items items) {
            return (List) items.items;
        }
        AppSettings s = (AppSettings) vm.getSettings().getValue();
        FilterSet library = vm.getLibraryState().getValue();
        MediaCategory category = target instanceof HubTarget.Groups g ? g.category
                : target instanceof HubTarget.Shortcut sc ? sc.category : MediaCategory.valueOf(
                        HubLists.folderOf(vm, target).category);
        List<Channel> pool = vm.buildPool(category, vm.items.getValue());
        Map<String, String> keys = new HashMap<>();
        for (Object o : vm.groupChannels(pool)) {
            ChannelBucket bucket = (ChannelBucket) o;
            for (Object item : bucket.items) {
                keys.put(((Channel) item).id, bucket.key);
            }
        }
        Category shown = target instanceof HubTarget.Groups g ? new GroupsCategory(g.groupIds, g.title)
                : target instanceof HubTarget.Shortcut sc ? categoryOf(sc.id, library)
                : new CustomListCategory(HubLists.folderOf(vm, target).id, target.title);
        return ScheduleHelper.filterByCategory(pool, shown, library, s.channelSort, s.favoriteSort, "",
                item -> keys.get(item.id));
    }

    public static void Items(ContextProvider vm, HubTarget target, Composer c) {
        BackHandlers.backHandler(true, () -> {
            vm.target.setValue(null);
            return Unit.INSTANCE;
        }, c, 0, 0);
        StateKt.collectAsState(vm.getLibraryState(), c);
        StateKt.collectAsState(vm.getItems(), c);
        ChannelCardContent.text(c, target.title);
        List<Channel> items = itemsOf(vm, target);
        if (items.isEmpty()) {
            ChannelCardContent.text(c, Localizer.translate("Aucun élément"));
        }
        cards(vm, items, target, c);
    }

    /** The items as cards (a live item as a ChannelCard, a film or series as its tile); the first takes the focus once shown under focusKey (null: never). */
    static void cards(ContextProvider vm, List<Channel> items, Object focusKey, Composer c) {
        FilterSet library = vm.getLibraryState().getValue();
        c.startReplaceGroup(1812);
        Object remembered = c.rememberedValue();
        FocusHandle first = (FocusHandle) (remembered == Composer.Empty ? FocusHandles.create(c) : remembered);
        c.endReplaceGroup();
        for (Channel item : items) {
            c.startMovableGroup(1810, item.id);
            FocusHandle focus = item == items.get(0) ? first : null;
            if (item.kind == ContentKind.LIVE || item.kind == ContentKind.RADIO) {
                // n3: the dim alpha and focusable take their defaults.
                ChannelUiKt.ChannelCard(vm, item, library.favorites.contains(item.id), vm.getRepository().getEpg(),
                        Objects.equals(library.lastPlayed, item.id), new DispatchTask(12, vm, item),
                        new IndexedAction(3), new IndexedAction(3), ModifierFactory.Default, focus, true, 0F, true, c,
                        0, 0, focus == null ? 0x1a00 : 0x1800);
            } else {
                AppRoot.button(c, item.kind == ContentKind.SERIES ? SeriesInfoKt.seriesTitle(item.name) : item.name,
                        focus, () -> {
                    if (item.kind == ContentKind.SERIES) {
                        vm.selectSeries(new MediaSource(item.id, item.providerId, SeriesInfoKt.seriesTitle(item.name),
                                item.imageUrl, item.poster, item.groupTitle, item.number, item.url, item.kind, item.info,
                                item.headers, item.userAgent, item.referer, item.parentId, item.path, item.tvgId));
                    } else {
                        vm.playItem(item);
                    }
                    return Unit.INSTANCE;
                });
            }
            c.endMovableGroup();
        }
        if (!items.isEmpty() && focusKey != null) {
            Effects.launched(c, new FocusRequestEffect(first, null), focusKey);
        }
    }
}
