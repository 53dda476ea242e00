// Shim: R8's name for kotlinx.serialization's EnumDescriptor (final there): a generated descriptor of kind ENUM.
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public final class rE extends xx0 {
    public rE(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }

    @Override
    public SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }
}
