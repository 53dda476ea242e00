// Shim: R8's name for kotlinx.serialization's @JsonNames annotation; a JsonNames.
package unnamed;

import kotlinx.serialization.json.JsonNames;

public interface qY extends JsonNames {
}
