package unnamed;

/** What holds the playing session (ActionDispatcher kind 26): the player's engine. */
public interface PlaybackHost {
    PlaybackSession currentSession();
}
