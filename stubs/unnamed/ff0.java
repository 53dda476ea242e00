// Stand-in: media3's MediaMetadata.Builder under its renamed name (MediaInfoBuilder is the same class).
package unnamed;

public class ff0 {
}
