package unnamed;

/** A channel group in the hub's tree: its bucket key and its display name. */
public final class GroupEntry {
    public final String id;
    public final String name;

    public GroupEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
