package unnamed;

import com.garvifen.app.data.Channel;

/** A channel of the history with the time it was last watched (ChannelUiKt.ChannelRow). */
public final class ChannelEntry {
    public final Channel channel;
    public final long timestamp;

    public ChannelEntry(Channel channel, long timestamp) {
        this.channel = channel;
        this.timestamp = timestamp;
    }
}
