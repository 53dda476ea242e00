// A download or recording job as StateUpdater's kinds (12, 24-27) read and copy it; the recordings
// issue fills it.
package com.garvifen.app.data;

public final class DownloadTask {
    public final String id;
    public final int duration;
    public final boolean paused;
    public final TaskStatus status;
    public final String message;
    public final String path;

    public DownloadTask(String id, int duration, boolean paused, TaskStatus status, String message, String path) {
        this.id = id;
        this.duration = duration;
        this.paused = paused;
        this.status = status;
        this.message = message;
        this.path = path;
    }

    /** Kotlin's copy$default as the callers pass it: the status, the message and the path. */
    public static DownloadTask copy$default(DownloadTask t, long unused, int unused2, TaskStatus status,
            String message, String path, int mask) {
        return new DownloadTask(t.id, t.duration, t.paused, status, message, path);
    }
}
