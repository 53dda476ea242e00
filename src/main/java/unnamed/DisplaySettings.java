package unnamed;

import com.garvifen.app.data.MediaSource;

/**
 * What the player shows now: the item playing (source), the item a prompt offers over it
 * (activeItem, none yet), and the playing video's frame rate (fpsRatio, 0 when unknown) and height
 * (targetHeight), which the display mode follows (DisplayModeSetter).
 */
public final class DisplaySettings {
    public static final DisplaySettings NONE = new DisplaySettings(null, null, 0.0F, 0);
    public final MediaSource source;
    public final Object activeItem;
    public final float fpsRatio;
    public final int targetHeight;

    public DisplaySettings(MediaSource source, Object activeItem, float fpsRatio, int targetHeight) {
        this.source = source;
        this.activeItem = activeItem;
        this.fpsRatio = fpsRatio;
        this.targetHeight = targetHeight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DisplaySettings d && d.source == source && d.activeItem == activeItem
                && d.fpsRatio == fpsRatio && d.targetHeight == targetHeight;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(source, activeItem, fpsRatio, targetHeight);
    }
}
