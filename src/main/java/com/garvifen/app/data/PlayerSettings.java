package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.PlayerSettingsSerializer;

/** The settings under the name their serializer is known by: a static holder for AppSettings. */
public final class PlayerSettings {
    public static final PlayerSettings$Companion Companion = new PlayerSettings$Companion();

    private PlayerSettings() {
    }

    public static KSerializerArray<AppSettings> serializer() {
        return PlayerSettingsSerializer.INSTANCE;
    }
}
