/*
 * Returns PlayerSettingsSerializer.INSTANCE, a static field read on each call, as the serializer
 * typed KSerializerArray.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.PlayerSettingsSerializer;

public final class PlayerSettings$Companion {
    public final KSerializerArray serializer() {
        return PlayerSettingsSerializer.INSTANCE;
    }
}
