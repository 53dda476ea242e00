/*
 * Session-backed state with a mutable ready flag and a shared pool.
 */
package unnamed;

public final class PlaybackState extends BaseState {
    public static final Pool pool = new Pool(28);
    public boolean ready;

    public PlaybackState(Session castSession) {
        super(castSession);
    }
}
