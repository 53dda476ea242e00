/*
 * Hands out the static ScheduledTaskSerializer.INSTANCE on every call instead of creating a
 * serializer each time.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.ScheduledTaskSerializer;

public final class ScheduledTask$Companion {
    public final KSerializerArray serializer() {
        return ScheduledTaskSerializer.INSTANCE;
    }
}
