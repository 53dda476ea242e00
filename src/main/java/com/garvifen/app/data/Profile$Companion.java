/*
 * Gives out ProfileSerializer.INSTANCE on each call, typed as KSerializerArray, without
 * construction.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.ProfileSerializer;

public final class Profile$Companion {
    public final KSerializerArray serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
