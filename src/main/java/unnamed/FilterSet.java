package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user library (one per app, saved as JSON): favourites with the time each was added, watch
 * stats and play counts, the last item played, progress, new episodes, user groups, locked, hidden
 * and pinned groups, the group order, folders, the user's names, icons and colours of groups.
 * copy$default takes the first 24 fields in this order; a cleared mask bit picks the argument.
 */
public final class FilterSet {
    /** Field names in copy order, then the fields copy$default does not reach; the JSON keys. */
    static final String[] NAMES = {"favorites", "favoriteTimes", "watchStats", "counts", "lastPlayed", "flags",
            "flagMap", "filters", "watchLater", "progress", "newEpisodes", "groups", "ungrouped", "lockedGroups",
            "hiddenGroups", "groupOrder", "folders", "customNames", "customIcons", "tags", "customColors", "forget",
            "pinned", "hidden", "customOrder", "resumeMarkers", "labelOverrides"};
    /** Kind of each field: L list, S set, M map, W watch stats, P progress, F folders, s string. */
    static final String KINDS = "LMWMsMMLLPSMLSSLFMMLMSMMLMM";
    public static final int WITH_CUSTOM_ORDER = 24;

    final Object[] values;
    public final List favorites;
    public final List keywords;
    public final Map keywordWeights;
    public final Map<String, WatchStat> watchStats;
    public final Map counts;
    public final String lastPlayed;
    public final Map flags;
    public final Map flagMap;
    public final List filters;
    public final List channels;
    public final List watchLater;
    public final Map<String, com.garvifen.app.data.WatchProgress> progress;
    public final Set newEpisodes;
    public final Map groups;
    public final List ungrouped;
    public final Set channelIds;
    public final Set lockedGroups;
    public final Set hiddenGroups;
    public final List groupOrder;
    public final List folders;
    public final List tags;
    public final Set forget;
    public final Map pinned;
    public final Map hidden;
    public final Map<String, Object> resumeMarkers;
    /** The user's names of groups (customNames, by category and group key), and the row each was moved to. */
    public final Map labels;
    public final Map labelOverrides;
    public final Map userGroups;
    /** The favourites as a set and the watch stats (CopyTransform's names). */
    public final Set selectedIds;
    public final Map extraById;
    /** The lists ScheduleHelper reads: favourites, watch later (marked) and the user's folders. */
    public final List<String> favoriteIds;
    public final List<String> markedIds;
    public final List<Folder> customLists;
    /** Each episode's record ("series id:ep:episode id"), from the progress the player keeps. */
    public final Map<String, com.garvifen.app.data.EpisodeRecord> episodeRecords = new LinkedHashMap<>();
    /** The new episodes the user dismissed, by series (none kept yet). */
    public final Map dismissedEpisodes = new LinkedHashMap<>();

    public FilterSet() {
        this(new Object[NAMES.length]);
    }

    FilterSet(Object[] given) {
        values = new Object[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            Object v = given[i];
            char k = KINDS.charAt(i);
            values[i] = v != null || k == 's' ? v
                    : k == 'S' ? new LinkedHashSet<>() : k == 'L' || k == 'F' ? new ArrayList<>() : new LinkedHashMap<>();
        }
        favorites = keywords = (List) values[0];
        keywordWeights = (Map) values[1];
        watchStats = extraById = (Map) values[2];
        counts = (Map) values[3];
        lastPlayed = (String) values[4];
        flags = (Map) values[5];
        flagMap = (Map) values[6];
        filters = (List) values[7];
        channels = watchLater = (List) values[8];
        progress = (Map) values[9];
        newEpisodes = (Set) values[10];
        groups = userGroups = (Map) values[11];
        ungrouped = (List) values[12];
        channelIds = lockedGroups = (Set) values[13];
        hiddenGroups = (Set) values[14];
        groupOrder = (List) values[15];
        folders = (List) values[16];
        tags = (List) values[19];
        forget = (Set) values[21];
        pinned = (Map) values[22];
        hidden = (Map) values[23];
        resumeMarkers = (Map) values[25];
        labels = (Map) values[17];
        labelOverrides = (Map) values[26];
        selectedIds = new LinkedHashSet<>(favorites);
        favoriteIds = favorites;
        markedIds = watchLater;
        customLists = folders;
        for (Map.Entry<String, com.garvifen.app.data.WatchProgress> e : progress.entrySet()) {
            if (e.getKey().contains(":ep:")) {
                episodeRecords.put(e.getKey(), new com.garvifen.app.data.EpisodeRecord(e.getValue().position,
                        e.getValue().completed));
            }
        }
    }

    public static FilterSet copy$default(FilterSet s, Object a0, Object a1, Object a2, Object a3, Object a4,
            Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13,
            Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21,
            Object a22, Object a23, int mask) {
        Object[] given = {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19,
                a20, a21, a22, a23};
        Object[] v = s.values.clone();
        for (int i = 0; i < given.length; i++) {
            if ((mask & (1 << i)) == 0) {
                v[i] = given[i];
            }
        }
        return new FilterSet(v);
    }

    /** A copy with field index (see NAMES) set to value. */
    public FilterSet with(int index, Object value) {
        Object[] v = values.clone();
        v[index] = value;
        return new FilterSet(v);
    }

    public List getFavorites() {
        return favorites;
    }

    public Map getProgress() {
        return progress;
    }

    public Set getNewEpisodes() {
        return newEpisodes;
    }

    /** The series the user follows: the favourite ones. */
    public Set getFollowedSeries() {
        return new LinkedHashSet<>(favorites);
    }

    /** How many episodes of each followed series were known when last seen (none kept yet). */
    public Map getKnownEpisodeCounts() {
        return java.util.Collections.emptyMap();
    }

    /** Whether the item was watched to its end. */
    public boolean isWatched(String key) {
        com.garvifen.app.data.WatchProgress p = progress.get(key);
        return p != null && p.completed;
    }

    /** Where an unfinished item was left (ms), null when it was not started or was finished. */
    public Long getResumePosition(String key) {
        com.garvifen.app.data.WatchProgress p = progress.get(key);
        return p == null || p.completed || p.position <= 0 ? null : p.position;
    }

    /** The ids played, by their last progress, the latest last. */
    public List<String> getRecentIds() {
        ArrayList<Map.Entry<String, com.garvifen.app.data.WatchProgress>> entries = new ArrayList<>(progress.entrySet());
        entries.sort((a, b) -> Long.compare(a.getValue().updatedAt, b.getValue().updatedAt));
        ArrayList<String> ids = new ArrayList<>();
        for (Map.Entry<String, com.garvifen.app.data.WatchProgress> e : entries) {
            if (e.getValue().updatedAt > 0L) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }

    public List getFolders() {
        return folders;
    }

    public Map getPlayCounts() {
        return counts;
    }

    public Map getCustomNames() {
        return (Map) values[17];
    }

    public Map getCustomIcons() {
        return (Map) values[18];
    }

    public Map getCustomColors() {
        return (Map) values[20];
    }

    public List getCustomOrder() {
        return (List) values[24];
    }

    public JSONObject toJson() throws org.json.JSONException {
        JSONObject o = new JSONObject();
        for (int i = 0; i < NAMES.length; i++) {
            Object v = values[i];
            switch (KINDS.charAt(i)) {
                case 's' -> o.putOpt(NAMES[i], v);
                case 'L', 'S' -> o.put(NAMES[i], new JSONArray((java.util.Collection) v));
                case 'F' -> {
                    JSONArray a = new JSONArray();
                    for (Folder f : (List<Folder>) v) {
                        a.put(new JSONObject().put("id", f.id).put("name", f.name).put("category", f.category)
                                .put("items", new JSONArray(f.itemIds)));
                    }
                    o.put(NAMES[i], a);
                }
                default -> {
                    JSONObject m = new JSONObject();
                    for (Map.Entry e : ((Map<?, ?>) v).entrySet()) {
                        Object x = e.getValue();
                        if (x instanceof WatchStat w) {
                            x = new JSONObject(SettingsStoreKt.appJson.encodeToString(WatchStatSerializer.INSTANCE, w));
                        } else if (x instanceof Progress p) {
                            x = new JSONObject().put("position", p.position).put("duration", p.duration)
                                    .put("completed", p.completed).putOpt("parent", p.parentId).put("at", p.updatedAt);
                        } else if (!(x instanceof String || x instanceof Number || x instanceof Boolean)) {
                            continue;
                        }
                        m.put(String.valueOf(e.getKey()), x);
                    }
                    o.put(NAMES[i], m);
                }
            }
        }
        return o;
    }

    public static FilterSet fromJson(JSONObject o) throws org.json.JSONException {
        Object[] v = new Object[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            Object x = o.opt(NAMES[i]);
            char k = KINDS.charAt(i);
            if (x == null || x == JSONObject.NULL) {
                continue;
            }
            if (k == 's') {
                v[i] = x.toString();
            } else if (x instanceof JSONArray a) {
                java.util.Collection c = k == 'S' ? new LinkedHashSet<>() : new ArrayList<>();
                for (int j = 0; j < a.length(); j++) {
                    if (k == 'F') {
                        JSONObject f = a.getJSONObject(j);
                        JSONArray ids = f.getJSONArray("items");
                        ArrayList items = new ArrayList<>();
                        for (int n = 0; n < ids.length(); n++) {
                            items.add(ids.getString(n));
                        }
                        c.add(new Folder(f.getString("id"), f.getString("name"), f.getString("category"), items));
                    } else {
                        c.add(a.get(j));
                    }
                }
                v[i] = c;
            } else if (x instanceof JSONObject m) {
                LinkedHashMap map = new LinkedHashMap<>();
                for (Iterator<String> keys = m.keys(); keys.hasNext();) {
                    String key = keys.next();
                    Object e = m.get(key);
                    if (k == 'W') {
                        e = SettingsStoreKt.appJson.decodeFromString(WatchStatSerializer.INSTANCE, e.toString());
                    } else if (k == 'P') {
                        JSONObject p = (JSONObject) e;
                        e = new Progress(p.getLong("position"), p.getLong("duration"), p.getBoolean("completed"),
                                p.optString("parent", null), p.getLong("at"));
                    }
                    map.put(key, e);
                }
                v[i] = map;
            }
        }
        return new FilterSet(v);
    }
}
