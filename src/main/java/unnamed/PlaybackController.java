/*
 * Contract for two-index item lookup, release and listener registration, plus a shared factory.
 */
package unnamed;

public interface PlaybackController {
    public static final ItemFactory FACTORY = new ItemFactory(18);

    z21 getItem(int i, int i2);

    void release();

    void setListener(PlaybackListener playbackListener);
}
