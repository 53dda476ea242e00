// Shim: R8's name for kotlinx.serialization's PluginGeneratedSerialDescriptor: m = addElement.
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class xx0 extends PluginGeneratedSerialDescriptor implements TypeDescriptor {
    public xx0(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
