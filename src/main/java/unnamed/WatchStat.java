package unnamed;

/** How often an item was watched and when last. */
public final class WatchStat {
    public final int count;
    public final long updatedAt;

    public WatchStat(int count, long updatedAt) {
        this.count = count;
        this.updatedAt = updatedAt;
    }

    public final int getCount() {
        return count;
    }

    /** The count as the lists compare it. */
    public final long getWatchCount() {
        return count;
    }
}
