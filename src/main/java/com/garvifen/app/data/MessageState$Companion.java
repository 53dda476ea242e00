/*
 * Gives out MessageStateSerializer.INSTANCE on each call instead of creating a new serializer.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.MessageStateSerializer;

public final class MessageState$Companion {
    public final KSerializerArray serializer() {
        return MessageStateSerializer.INSTANCE;
    }
}
