package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** ProcheSerializer under the name NearbyItem's deserializing constructor gives it. */
public final class NearbySerializer {
    public static final NearbySerializer INSTANCE = new NearbySerializer();

    private NearbySerializer() {
    }

    public SerialDescriptor descriptor() {
        return ProcheSerializer.INSTANCE.getDescriptor();
    }
}
