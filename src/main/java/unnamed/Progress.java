package unnamed;

import com.garvifen.app.data.WatchProgress;

/** The hub's name of WatchProgress: the user library stores its progress entries as this. */
public final class Progress extends WatchProgress {
    public Progress(long position, long duration, boolean completed, String parentId, long updatedAt) {
        super(position, duration, completed, parentId, updatedAt);
    }
}
