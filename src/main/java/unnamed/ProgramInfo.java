package unnamed;

import com.garvifen.app.data.MediaSource;

/** A programme the player offers to watch (its prompt: regarder, ignorer, plus tard): its channel, title and start. */
public final class ProgramInfo {
    public final MediaSource channel;
    public final String title;
    public final Long startsAt;

    public ProgramInfo(MediaSource channel, String title, Long startsAt) {
        this.channel = channel;
        this.title = title;
        this.startsAt = startsAt;
    }
}
