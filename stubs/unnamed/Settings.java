// Stand-in: coil3's ImageSource.Metadata.
package unnamed;

public interface Settings {
}
