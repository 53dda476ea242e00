package unnamed;

/** What the player plays: a catalogue item (Channel, MediaSource). */
public interface PlayableItem {
}
