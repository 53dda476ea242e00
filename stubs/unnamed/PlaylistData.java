// Stand-in: media3's HlsMultivariantPlaylist as the HLS parser factory takes it; fR (the multivariant playlist) implements it.
package unnamed;

public interface PlaylistData {
}
