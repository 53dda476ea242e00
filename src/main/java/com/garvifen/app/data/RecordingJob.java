// A recording or download job as ActionDispatcher 20 names its file from; the recordings issue fills it.
package com.garvifen.app.data;

public final class RecordingJob {
    public final String id;
    public final String title;
    public final boolean isDownload;

    public RecordingJob(String id, String title, boolean isDownload) {
        this.id = id;
        this.title = title;
        this.isDownload = isDownload;
    }
}
