package unnamed;

/** What the player plays: a catalogue item (Channel, MediaSource); the stream of StreamActions. */
public interface PlayableItem extends StreamItem {
}
