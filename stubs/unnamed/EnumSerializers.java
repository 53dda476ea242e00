// Shim: hands enum serializers on to kotlinx.serialization's own enum serializer.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;

public final class EnumSerializers {
    private EnumSerializers() {
    }

    public static <E extends Enum<E>> KSerializerArray<E> createEnumSerializer(String serialName, E[] values) {
        return new Delegate<>(EnumsKt.createSimpleEnumSerializer(serialName, values));
    }

    /** A KSerializerArray that hands every call on to a real kotlinx serializer. */
    public static class Delegate<T> implements ElementSerializer<T> {
        private final KSerializer<T> real;

        public Delegate(KSerializer<T> real) {
            this.real = real;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return real.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, T value) {
            real.serialize(encoder, value);
        }

        @Override
        public T deserialize(Decoder decoder) {
            return real.deserialize(decoder);
        }
    }
}
