package unnamed;

/** How often an item was watched and when last (stored as "com.garvifen.app.data.WatchStat" by WatchStatSerializer). */
public final class WatchStat {
    public final int count;
    public final long updatedAt;
    /** The serializer's name of updatedAt. */
    public final long lastWatched;

    public WatchStat(int count, long updatedAt) {
        this.count = count;
        this.updatedAt = updatedAt;
        this.lastWatched = updatedAt;
    }

    /** The serializer's constructor: the elements read (absent ones are 0), then lastWatched and count. */
    public WatchStat(int seenMask, long lastWatched, int count) {
        this(count, lastWatched);
    }

    public final int getCount() {
        return count;
    }

    /** The count as the lists compare it. */
    public final long getWatchCount() {
        return count;
    }
}
