// Shim: R8's name for kotlinx.serialization's EnumSerializer: a = its values; the work goes to the real EnumSerializer.
package unnamed;

import kotlinx.serialization.internal.EnumSerializer;

public final class uE<E extends Enum<E>> extends EnumSerializers.Delegate<E> {
    public final E[] a;

    public uE(String serialName, E[] values) {
        super(new EnumSerializer<>(serialName, values));
        this.a = values;
    }
}
