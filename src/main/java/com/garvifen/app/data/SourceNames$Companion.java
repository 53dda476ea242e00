/*
 * Returns SourceNamesSerializer.INSTANCE as the serializer, read from that static field each call.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.SourceNamesSerializer;

public final class SourceNames$Companion {
    public final KSerializerArray serializer() {
        return SourceNamesSerializer.INSTANCE;
    }
}
