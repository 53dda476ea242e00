/*
 * Hands out the static PlaybackSessionSerializer.INSTANCE on every call, typed as
 * KSerializerArray, with no construction.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.PlaybackSessionSerializer;

public final class PlaybackSession$Companion {
    public final KSerializerArray serializer() {
        return PlaybackSessionSerializer.INSTANCE;
    }
}
