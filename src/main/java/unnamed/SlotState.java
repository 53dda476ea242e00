package unnamed;

import java.util.HashMap;

/**
 * What the guide's rows share across frames: a value (the time column the focus keeps when it
 * moves between channels) and one focus requester a cell key.
 */
public final class SlotState {
    public long value;
    private final HashMap<Object, jK> handles = new HashMap<>();

    public jK handle(Object key) {
        return handles.computeIfAbsent(key, k -> new jK());
    }
}
