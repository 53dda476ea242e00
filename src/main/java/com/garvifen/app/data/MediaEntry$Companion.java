/*
 * Hands callers the static MediaEntrySerializer.INSTANCE as the serializer; nothing is created per
 * call.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.MediaEntrySerializer;

public final class MediaEntry$Companion {
    public final KSerializerArray serializer() {
        return MediaEntrySerializer.INSTANCE;
    }
}
