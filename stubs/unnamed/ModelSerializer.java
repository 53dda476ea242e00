// Shim: kotlinx.serialization's GeneratedSerializer as the files write it, over the renamed encoder/decoder peers.
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Wraps Kotlin's Decoder or Encoder in a ValueDecoder or ValueEncoder, then calls the abstract
 * overload.
 */
public interface ModelSerializer extends GeneratedSerializer<Object> {
    @Override
    TypeDescriptor getDescriptor();

    @Override
    ElementSerializer[] childSerializers();

    Object deserialize(ValueDecoder decoder);

    void serialize(ValueEncoder encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new ValueDecoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new ValueEncoder(encoder), value);
    }
}
