// Shim: kotlinx.serialization's JsonPrimitive under R8's name.
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

public final class zY extends eY {
    public zY(JsonPrimitive real) {
        super(real);
    }
}
