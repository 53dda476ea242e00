// Stand-in: media3's SeekMap (media3 is served only as AARs).
package unnamed;

public interface SeekTable extends SeekIndex, PlaybackListener {
    boolean isSeekable();

    long getDurationUs();

    SeekPointPair getSeekPoints(long timeUs);
}
