/*
 * Gives callers the static PlaylistSourceSerializer.INSTANCE each time instead of creating a new
 * serializer per call.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.PlaylistSourceSerializer;

public final class PlaylistSource$Companion {
    public final KSerializerArray serializer() {
        return PlaylistSourceSerializer.INSTANCE;
    }
}
