// Shim: R8's name for kotlinx.serialization's Json (sealed there), held as the real one: a = its configuration.
package unnamed;

import kotlinx.serialization.json.Json;

public class OX {
    public final Json real;
    public final VX a;

    public OX(Json real) {
        this.real = real;
        this.a = new VX(real.getConfiguration());
    }
}
