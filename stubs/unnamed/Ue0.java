// Stand-in: media3's MediaItem, as far as a position snapshot needs it (c = toBundle).
package unnamed;

import android.os.Bundle;
import java.util.Objects;

public final class Ue0 {
    public final String mediaId;

    public Ue0(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Ignores the flag and bundles only mediaId, unlike media3's fuller toBundle.
     */
    public Bundle c(boolean excludeLocalConfiguration) {
        Bundle bundle = new Bundle();
        if (!mediaId.isEmpty()) {
            bundle.putString("0", mediaId);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Ue0 && Objects.equals(mediaId, ((Ue0) o).mediaId);
    }

    @Override
    public int hashCode() {
        return mediaId.hashCode();
    }
}
