// Stand-in: media3 DefaultTrackSelector's TrackInfo.Factory: the track entries of one group.
package unnamed;

public interface TrackGroupFactory {
    YD0 createTrackGroup(int groupIndex, TrackSet trackSet, int[] formatSupport);
}
