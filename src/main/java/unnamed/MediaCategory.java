/*
 * Lists five media categories, each carrying a fixed string key; getEntries returns a collection
 * built once from values() when the class initializes.
 */
package unnamed;

/**
 * Media categories, each identified by a key.
 */
public enum MediaCategory {
    LIVE("live_tv"), MOVIES("movies"), SERIES("series"), MUSIC("music"), RADIO("radio");

    private static final sE $ENTRIES = Zc1.d(values());
    private final String key;

    MediaCategory(String key) {
        this.key = key;
    }

    public static sE getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
