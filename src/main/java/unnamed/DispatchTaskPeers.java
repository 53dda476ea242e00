// Plain names of the DispatchTask kinds that belong to other features (the hub, the catalogue,
// the settings' saved focus): the members those kinds read, no more. Their own issues fill them.
package unnamed;

import com.garvifen.app.data.MediaSource;

/** The marker that picks DispatchTask's (marker, holder, args) constructor. */
final class U10 {
}

/** Takes the arguments of a deferred call. */
interface ResultHolder {
    void apply(String[] args);
}

/** An owner and a value DispatchTask 0 pairs into a list. */
final class EntryOwner {
}

final class EntryValue {
}

final class PendingSelection {
}

final class PendingDialog {
}

final class ChannelItem {
}

final class CategoryItem {
}

final class SeriesItem {
}

final class ContentEntry {
}

final class MenuAction {
}

final class WatchRecord {
}

/** An item with a label, and the place that opens it. */
final class LabeledItem {
    public final String label;

    LabeledItem(String label) {
        this.label = label;
    }
}

final class LabelTarget {
    public final String label;

    LabelTarget(String label) {
        this.label = label;
    }
}

final class NavigationActions {
    private NavigationActions() {
    }

    static void open(ContextProvider vm, Object target) {
        vm.showScreen(ListScreen.INSTANCE);
    }
}

final class CategoryCallback {
    public final int kind;
    public final Category category;

    CategoryCallback(int kind, Category category) {
        this.kind = kind;
        this.category = category;
    }
}

/** Events the view model hands to the screens. */
final class PlayEvent {
    public final PlayableItem item;
    public final boolean resume;

    PlayEvent(PlayableItem item, boolean resume) {
        this.item = item;
        this.resume = resume;
    }
}

final class MenuEvent {
    public final MenuAction action;

    MenuEvent(MenuAction action) {
        this.action = action;
    }
}

/** The list's view options: only the toggled flag is read. */
final class ViewOptions {
    public final boolean toggled;

    ViewOptions(boolean toggled) {
        this.toggled = toggled;
    }

    /** Kotlin's copy$default as called: bit 2 clear takes toggled. */
    static ViewOptions copyWith(ViewOptions o, int unused1, Object unused2, boolean toggled, boolean unused3, int mask) {
        return new ViewOptions((mask & 4) == 0 ? toggled : o.toggled);
    }
}

final class WatchEntry {
    public final Long watchedAt;

    WatchEntry(Long watchedAt) {
        this.watchedAt = watchedAt;
    }
}

final class WatchUpdate {
    public final WatchRecord record;
    public final long since;

    WatchUpdate(WatchRecord record, long since, int mask) {
        this.record = record;
        this.since = since;
    }
}

final class ItemRef {
    public final Object id;

    ItemRef(Object id) {
        this.id = id;
    }
}

interface TextLookup {
    Object lookup(String key);
}

/** A toggle and an action row of a menu. */
final class ToggleOption {
    public final Object key;
    public final boolean checked;
    public final VL onChange;

    ToggleOption(Object key, boolean checked, VL onChange) {
        this.key = key;
        this.checked = checked;
        this.onChange = onChange;
    }
}

final class ActionOption {
    public final Object key;
    public final UL onClick;

    ActionOption(Object key, UL onClick) {
        this.key = key;
        this.onClick = onClick;
    }
}

