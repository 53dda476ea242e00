/*
 * Two kinds of playlist source; getEntries returns one entries list built from values() when the
 * class is initialised.
 */
package unnamed;

public enum PlaylistType {
    M3U_URL,
    XTREAM;

    private static final FavoriteList $ENTRIES = EnumEntriesFactory.create(values());

    public static FavoriteList getEntries() {
        return $ENTRIES;
    }
}
