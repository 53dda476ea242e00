// Stand-in: media3 DefaultTrackSelector's VideoTrackInfo: one track of a group and whether it fits the viewport.
package unnamed;

public final class AdaptiveTrackInfo {
    public final int groupIndex;
    public final TrackSet trackSet;
    public final int trackIndex;
    public final TrackFormat format;
    public final TrackConfig config;
    public final int formatSupport;
    public final String language;
    public final int trackId;
    public final boolean withinSize;

    public AdaptiveTrackInfo(int groupIndex, TrackSet trackSet, int trackIndex, TrackConfig config, int formatSupport,
            String language, int trackId, boolean withinSize) {
        this.groupIndex = groupIndex;
        this.trackSet = trackSet;
        this.trackIndex = trackIndex;
        this.format = trackSet.formats[trackIndex];
        this.config = config;
        this.formatSupport = formatSupport;
        this.language = language;
        this.trackId = trackId;
        this.withinSize = withinSize;
    }
}
