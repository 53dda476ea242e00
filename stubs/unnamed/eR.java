// Stand-in: media3's HlsMultivariantPlaylist.Variant (a = url).
package unnamed;

import android.net.Uri;

public final class eR {
    public final Uri a;

    public eR(Uri url) {
        this.a = url;
    }
}
