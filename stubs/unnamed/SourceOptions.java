// Stand-in: media3's HlsMediaPlaylist (the previous media playlist the HLS parser factory is given), a plain peer over HlsPlaylist (gR).
package unnamed;

import java.util.List;

public class SourceOptions extends gR {
    public SourceOptions(String baseUri, List tags, boolean hasIndependentSegments) {
        super(baseUri, tags, hasIndependentSegments);
    }

    @Override
    public Object a(List streamKeys) {
        return this;
    }
}
