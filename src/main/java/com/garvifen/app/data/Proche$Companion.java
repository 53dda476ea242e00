/*
 * Returns the field ProcheSerializer.INSTANCE each time, with nothing created per call.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.ProcheSerializer;

public final class Proche$Companion {
    public final KSerializerArray serializer() {
        return ProcheSerializer.INSTANCE;
    }
}
