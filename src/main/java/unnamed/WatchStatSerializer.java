/*
 * Serializes WatchStat as a two-field structure, with count as an int at index 0 and lastWatched
 * as a long at index 1, through the generic encoder and decoder interfaces. A single instance and
 * its descriptor are built once in the static initializer. Both serialize and deserialize address
 * fields by these indices, so the element order in the descriptor must match them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WatchStatSerializer implements ModelSerializer {
    public static final WatchStatSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        WatchStatSerializer watchStatSerializer = new WatchStatSerializer();
        INSTANCE = watchStatSerializer;
        GeneratedTypeDescriptor generatedTypeDescriptor = new GeneratedTypeDescriptor("com.garvifen.app.data.WatchStat", watchStatSerializer, 2);
        // The order of these addElement calls defines indices 0 and 1 used by childSerializers,
        // serialize and deserialize.
        generatedTypeDescriptor.addElement("count", true);
        generatedTypeDescriptor.addElement("lastWatched", true);
        descriptor = generatedTypeDescriptor;
    }

    @Override
    public final ElementSerializer[] childSerializers() {
        return new ElementSerializer[]{IntElementSerializer.INSTANCE, LongElementSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = WatchStatSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(typeDescriptor);
        int count = 0;
        int continueReading = 1;
        int seenMask = 0;
        long timestamp = 0L;
        // Reads until decodeElementIndex returns -1, so elements may arrive in any order. An index
        // other than 0 or 1 throws UnknownFieldIndexException.
        while(continueReading != 0) {
            int index = structureDecoder.decodeElementIndex(typeDescriptor);
            if(index == -1) {
                continueReading = 0;
            }
            else {
                switch(index) {
                    case 0: {
                        count = structureDecoder.decodeIntElement(typeDescriptor, 0);
                        // seenMask sets bit 1 when count is read and bit 2 when lastWatched is
                        // read, and a field that never arrives keeps the value 0.
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        timestamp = structureDecoder.decodeLongElement(typeDescriptor, 1);
                        seenMask |= 2;
                        break;
                    }
                    default: {
                        throw new UnknownFieldIndexException(index);
                    }
                }
            }
        }
        structureDecoder.endStructure(typeDescriptor);
        // The constructor takes its arguments in the order mask, timestamp, count, which differs
        // from the element order.
        return new WatchStat(seenMask, timestamp, count);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return WatchStatSerializer.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object serializationStrategy) {
        WatchStat value = (WatchStat)serializationStrategy;
        Intrinsics.checkNotNullParameter(value, "value");
        TypeDescriptor typeDescriptor = WatchStatSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(typeDescriptor);
        // A field is written when the encoder asks for defaults or when its value is non-zero. For
        // example, a WatchStat with count 0 and lastWatched 0 sent to an encoder that skips
        // defaults produces an empty structure.
        if(structureEncoder.shouldEncodeElementDefault(typeDescriptor, 0) || value.count != 0) {
            structureEncoder.encodeIntElement(0, value.count, typeDescriptor);
        }
        if(structureEncoder.shouldEncodeElementDefault(typeDescriptor, 1) || value.lastWatched != 0L) {
            structureEncoder.encodeLongElement(typeDescriptor, 1, value.lastWatched);
        }
        structureEncoder.endStructure(typeDescriptor);
    }
}
