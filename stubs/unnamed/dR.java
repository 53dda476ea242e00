// Stand-in: media3's HlsMultivariantPlaylist.Rendition (a = url).
package unnamed;

import android.net.Uri;

public final class dR {
    public final Uri a;

    public dR(Uri url) {
        this.a = url;
    }
}
