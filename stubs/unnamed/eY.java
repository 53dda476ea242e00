// Shim: kotlinx.serialization's JsonElement (sealed) under R8's name: a peer tree made from the real element.
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class eY {
    public final JsonElement real;

    protected eY(JsonElement real) {
        this.real = real;
    }

    public static eY of(JsonElement element) {
        // A null element gives null here; kotlinx.serialization models a JSON null as JsonNull,
        // never as null.
        if (element == null) {
            return null;
        }
        if (element instanceof JsonObject) {
            return new uY((JsonObject) element);
        }
        if (element instanceof JsonArray) {
            return new QX((JsonArray) element);
        }
        return new zY((JsonPrimitive) element);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
