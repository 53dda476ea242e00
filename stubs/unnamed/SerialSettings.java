// Shim: kotlinx.serialization's JSON configuration under a renamed name: DEFAULT is Json.Default's; forceMarked is ignoreUnknownKeys, alternativeNames useAlternativeNames.
package unnamed;

import kotlinx.serialization.json.Json;

public final class SerialSettings {
    public static final SerialSettings DEFAULT = new SerialSettings(Json.Default);

    public final Json json;
    public final boolean forceMarked;
    public final boolean alternativeNames;

    public SerialSettings(Json json) {
        this.json = json;
        this.forceMarked = json.getConfiguration().getIgnoreUnknownKeys();
        this.alternativeNames = json.getConfiguration().getUseAlternativeNames();
    }
}
