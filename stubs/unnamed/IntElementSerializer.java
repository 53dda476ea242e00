// Shim: kotlinx.serialization's IntSerializer under a renamed name, as an ElementSerializer.
package unnamed;

public final class IntElementSerializer {
    public static final ElementSerializer INSTANCE = new EnumSerializers.Delegate<>(kotlinx.serialization.internal.IntSerializer.INSTANCE);

    private IntElementSerializer() {
    }
}
