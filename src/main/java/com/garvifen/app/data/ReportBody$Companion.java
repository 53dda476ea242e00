/*
 * Returns ReportBodySerializer.INSTANCE on every call, typed as KSerializerArray, building
 * nothing.
 */
package com.garvifen.app.data;

import unnamed.KSerializerArray;
import unnamed.ReportBodySerializer;

public final class ReportBody$Companion {
    public final KSerializerArray serializer() {
        return ReportBodySerializer.INSTANCE;
    }
}
