// Stand-in: media3's MediaMetadata.Builder.
package unnamed;

public class MediaInfoBuilder extends ff0 {
}
