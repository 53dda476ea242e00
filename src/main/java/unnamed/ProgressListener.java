package unnamed;

/** Told how many bytes an upload has written so far. */
public interface ProgressListener {
    void onProgress(long written);
}
