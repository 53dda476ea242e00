// Stand-in: media3 DefaultTrackSelector.Parameters, as far as the viewport limit reads it.
package unnamed;

public class TrackConfig {
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;
    public boolean swapDimensions = true;
}
