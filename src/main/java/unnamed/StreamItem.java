package unnamed;

/** A playable stream (StreamActions' stream): every PlayableItem. */
public interface StreamItem {
}
