/*
 * Returns the field MediaMetaSerializer.INSTANCE each time, typed as KSerializerArray, with no
 * construction.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.MediaMetaSerializer;

public final class MediaMeta$Companion {
    public final KSerializerArray serializer() {
        return MediaMetaSerializer.INSTANCE;
    }
}
