/*
 * Yields the static NetworkShareSerializer.INSTANCE for each call, typed as KSerializerArray,
 * building nothing.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.NetworkShareSerializer;

public final class NetworkShare$Companion {
    public final KSerializerArray serializer() {
        return NetworkShareSerializer.INSTANCE;
    }
}
