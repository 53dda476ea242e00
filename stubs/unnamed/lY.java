// Shim: R8's name for kotlinx.serialization's JsonException.
package unnamed;

import kotlinx.serialization.json.internal.JsonException;

public class lY extends JsonException {
    public lY(String message) {
        super(message);
    }
}
