package unnamed;

import java.util.List;

/** The items of one channel group: its key (playlist prefix, "|", group name), title and items. */
public final class ChannelBucket {
    public final String key;
    public final String title;
    public final List items;

    public ChannelBucket(String key, String title, List items) {
        this.key = key;
        this.title = title;
        this.items = items;
    }

    public String getKey() {
        return key;
    }
}
