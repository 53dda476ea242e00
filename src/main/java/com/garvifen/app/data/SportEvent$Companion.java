/*
 * Gives out SportEventSerializer.INSTANCE on each call, typed as KSerializerArray, with no
 * construction.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.SportEventSerializer;

public final class SportEvent$Companion {
    public final KSerializerArray serializer() {
        return SportEventSerializer.INSTANCE;
    }
}
