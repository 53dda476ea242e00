/*
 * Returns ImageTuneSerializer.INSTANCE on every call, typed as KSerializerArray, without building
 * anything.
 */
package com.garvifen.app.data;

import unnamed.ImageTuneSerializer;
import unnamed.KSerializerArray;

public final class ImageTune$Companion {
    public final KSerializerArray serializer() {
        return ImageTuneSerializer.INSTANCE;
    }
}
