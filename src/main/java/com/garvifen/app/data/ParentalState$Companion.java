/*
 * Returns ParentalStateSerializer.INSTANCE as the serializer, reading that static field each call
 * without building anything.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.ParentalStateSerializer;

public final class ParentalState$Companion {
    public final KSerializerArray serializer() {
        return ParentalStateSerializer.INSTANCE;
    }
}
