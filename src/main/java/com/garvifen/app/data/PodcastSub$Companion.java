/*
 * Returns PodcastSubSerializer.INSTANCE on each call, typed as KSerializerArray, building nothing.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.PodcastSubSerializer;

public final class PodcastSub$Companion {
    public final KSerializerArray serializer() {
        return PodcastSubSerializer.INSTANCE;
    }
}
