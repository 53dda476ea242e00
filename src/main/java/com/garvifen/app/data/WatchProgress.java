package com.garvifen.app.data;

/**
 * How far an item was watched: the position and duration in ms, whether it was finished, the
 * series or parent it belongs to, and when it was last updated.
 */
public class WatchProgress {
    public final long position;
    public final long duration;
    public final boolean completed;
    public final String parentId;
    public final long updatedAt;

    public WatchProgress(long position, long duration, boolean completed, String parentId, long updatedAt) {
        this.position = position;
        this.duration = duration;
        this.completed = completed;
        this.parentId = parentId;
        this.updatedAt = updatedAt;
    }

    public final long getPosition() {
        return position;
    }

    public final boolean getCompleted() {
        return completed;
    }

    public final String getParentId() {
        return parentId;
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    /** The time it was last watched (the hub's name). */
    public final long getTimestamp() {
        return updatedAt;
    }
}
