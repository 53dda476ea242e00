package unnamed;

/** The playback session a PlaybackState belongs to (PlaybackSession). */
public interface Session {
}
