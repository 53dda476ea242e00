// Shim: R8's name for kotlinx.serialization's ListSerializer (BuiltinSerializersKt).
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Gl1 {
    private Gl1() {
    }

    public static KSerializer a(KSerializer element) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element);
    }
}
