// Shim: kotlinx.serialization's JSON configuration under a renamed name: DEFAULT is Json.Default's.
package unnamed;

import kotlinx.serialization.json.Json;

public final class SerialSettings {
    public static final SerialSettings DEFAULT = new SerialSettings(Json.Default);

    public final Json json;

    public SerialSettings(Json json) {
        this.json = json;
    }
}
