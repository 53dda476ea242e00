// Shim: kotlinx.serialization's LongSerializer under a renamed name, as an ElementSerializer.
package unnamed;

public final class LongElementSerializer {
    public static final ElementSerializer INSTANCE = new EnumSerializers.Delegate<>(kotlinx.serialization.internal.LongSerializer.INSTANCE);

    private LongElementSerializer() {
    }
}
