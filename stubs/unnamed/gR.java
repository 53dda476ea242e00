// Stand-in: media3's HlsPlaylist (a = baseUri, b = tags, c = hasIndependentSegments; a(keys) = copy).
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class gR {
    public final String a;
    public final List b;
    public final boolean c;

    public gR(String baseUri, List tags, boolean hasIndependentSegments) {
        this.a = baseUri;
        this.b = Collections.unmodifiableList(tags);
        this.c = hasIndependentSegments;
    }

    public abstract Object a(List streamKeys);
}
