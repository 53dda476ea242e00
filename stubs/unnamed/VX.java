// Shim: R8's name for kotlinx.serialization's JsonConfiguration (final there), held as the real one.
package unnamed;

import kotlinx.serialization.json.JsonConfiguration;

public final class VX {
    public final JsonConfiguration real;

    public VX(JsonConfiguration real) {
        this.real = real;
    }
}
