/*
 * Hands out the static PrayerDaySerializer.INSTANCE as the serializer on every call.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.PrayerDaySerializer;

public final class PrayerDay$Companion {
    public final KSerializerArray serializer() {
        return PrayerDaySerializer.INSTANCE;
    }
}
