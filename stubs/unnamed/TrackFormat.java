// Stand-in: media3's Format.
package unnamed;

public class TrackFormat extends jL {
}
