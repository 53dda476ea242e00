// Stand-in: media3's SeekMap as PlaybackController (ExtractorOutput.seekMap) takes it; SeekTable is one.
package unnamed;

public interface PlaybackListener {
}
