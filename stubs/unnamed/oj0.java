// Shim: R8's name for kotlinx.serialization's Json: a = Json.Default (an OX); a() decodeFromString, c() encodeToString, d() parseToJsonElement.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class oj0 extends OX {
    public static final oj0 a = new oj0(Json.Default);

    public oj0(Json real) {
        super(real);
    }

    public Object a(DeserializationStrategy deserializer, String text) {
        return real.decodeFromString(deserializer, text);
    }

    public String c(SerializationStrategy serializer, Object value) {
        return real.encodeToString(serializer, value);
    }

    public eY d(String text) {
        return eY.of(real.parseToJsonElement(text));
    }
}
