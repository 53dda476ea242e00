package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * A tile of the hub (a shortcut, a group, a folder of groups, a saved tile): its id, title, icon,
 * badge count, the group it opens, whether it is locked, whether it shows its flag (its own logo), the
 * flag, a subtitle, the group ids it stands for and what a click does. The constructor's mask marks
 * arguments left to their defaults (no group ids: none). TileGrouper calls it Tile.
 */
public final class HubItem extends Category {
    public final String id;
    public final String title;
    public final String icon;
    public final Integer badge;
    public final String groupKey;
    public final boolean locked;
    public final boolean showFlag;
    public final String flag;
    public final List groupIds;
    public final String subtitle;
    public final Action onClick;
    public final boolean compact;
    public final boolean highlighted;
    public final boolean badgeDisabled;
    /** The language of the tile's items, when known (none for group tiles). */
    public final String lang = null;

    public HubItem(String id, String title, String icon, Integer badge, String groupKey, boolean locked,
            boolean showFlag, String flag, String subtitle, List groupIds, Action onClick, int mask) {
        super(title);
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.badge = badge;
        this.groupKey = groupKey;
        this.locked = locked;
        this.showFlag = showFlag;
        this.flag = flag;
        this.groupIds = groupIds == null ? EmptyList.INSTANCE : groupIds;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.compact = false;
        this.highlighted = false;
        this.badgeDisabled = false;
    }

    /**
     * copy$default as the hub and TileGrouper call it: title (bit 1), icon (bit 2), subtitle (bit 9),
     * the group ids (bit 10) and the click (bit 6) are taken where their bit is cleared.
     */
    public static HubItem copy(HubItem item, String title, String icon, String subtitle, List groupIds,
            Action onClick, int mask) {
        return new HubItem(item.id, (mask & 2) == 0 ? title : item.title, (mask & 4) == 0 ? icon : item.icon,
                item.badge, item.groupKey, item.locked, item.showFlag, item.flag,
                (mask & 512) == 0 ? subtitle : item.subtitle, (mask & 1024) == 0 ? groupIds : item.groupIds,
                (mask & 64) == 0 ? onClick : item.onClick, 0);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getGroupId() {
        return groupKey;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public String toString() {
        return "HubItem(" + id + ", " + title + ")";
    }
}
