// Shim: R8's name for kotlinx.serialization's JsonNamesMapKt: f = namingStrategy.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class Cd1 {
    private Cd1() {
    }

    public static JsonNamingStrategy f(OX json, SerialDescriptor descriptor) {
        return JsonNamesMapKt.namingStrategy(descriptor, json.real);
    }
}
