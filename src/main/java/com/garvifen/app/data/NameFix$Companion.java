/*
 * Returns NameFixSerializer.INSTANCE as the serializer, read from that static field on every call.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.NameFixSerializer;

public final class NameFix$Companion {
    public final KSerializerArray serializer() {
        return NameFixSerializer.INSTANCE;
    }
}
