// Shim: kotlinx.serialization's Json format (sealed, so held) built from its settings.
package unnamed;

import kotlinx.serialization.json.Json;

public class SerialFormat {
    public final Json json;

    public SerialFormat(SerialSettings settings) {
        this.json = settings.json;
    }
}
