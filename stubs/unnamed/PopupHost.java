// Stand-in: media3-ui's PlaybackSpeedAdapter: the speeds offered and the one selected.
package unnamed;

public class PopupHost {
    public final PopupOwner owner;
    public final float[] items;
    public int selectedPosition;

    public PopupHost(PopupOwner owner, float[] items) {
        this.owner = owner;
        this.items = items;
    }
}
