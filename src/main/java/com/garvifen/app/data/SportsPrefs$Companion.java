/*
 * Returns the static SportsPrefsSerializer.INSTANCE as the serializer each time, building nothing.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.SportsPrefsSerializer;

public final class SportsPrefs$Companion {
    public final KSerializerArray serializer() {
        return SportsPrefsSerializer.INSTANCE;
    }
}
