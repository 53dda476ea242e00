// Stand-in: media3's Format (-1 = unknown).
package unnamed;

public class TrackFormat extends jL {
    public int width = -1;
    public int height = -1;
}
