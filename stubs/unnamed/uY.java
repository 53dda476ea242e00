// Shim: kotlinx.serialization's JsonObject under R8's name: get(key) gives the peer of the real member.
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class uY extends eY {
    public uY(JsonObject real) {
        super(real);
    }

    public eY get(Object key) {
        return of(((JsonObject) real).get(key));
    }
}
