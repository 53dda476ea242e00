// Stand-in: media3's TrackGroup: formats of the same content.
package unnamed;

public final class TrackSet {
    public final TrackFormat[] formats;
    public final int length;

    public TrackSet(TrackFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
