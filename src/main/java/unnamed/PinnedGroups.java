package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Groups that come first in the hub whatever the sort: the names in PINNED (the usual national
 * channels and the "favourites" groups), in that order, then the others in their order.
 */
public final class PinnedGroups {
    public static final ArrayList PINNED = new ArrayList<>(List.of("favoris", "favorites", "tnt", "national",
            "nationales", "g\u00e9n\u00e9ralistes"));

    private PinnedGroups() {
    }

    public static boolean isPinned(String title) {
        return rank(title) < PINNED.size();
    }

    static int rank(String title) {
        String t = title == null ? "" : title.toLowerCase(Locale.ROOT);
        for (int i = 0; i < PINNED.size(); i++) {
            String word = (String) PINNED.get(i);
            if (t.equals(word) || t.startsWith(word + " ") || t.endsWith(" " + word) || t.contains(" " + word + " ")) {
                return i;
            }
        }
        return PINNED.size();
    }

    /** The items, pinned first by PINNED's order (titleOf gives an item's title), the rest kept in order. */
    public static ArrayList arrange(List items, kotlin.jvm.functions.Function1 titleOf) {
        ArrayList sorted = new ArrayList<>(items);
        sorted.sort(java.util.Comparator.comparingInt(i -> rank((String) titleOf.invoke(i))));
        return sorted;
    }
}
