// Stand-in: media3's Format under its renamed name (TrackFormat is the same class).
package unnamed;

public class jL {
}
