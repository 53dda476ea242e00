// Stand-in: media3's SeekMap as OggSeeker names it (SeekTable is the same interface).
package unnamed;

public interface SeekIndex {
}
