// Shim: R8's name for kotlinx.serialization's JsonElementKt: g = jsonObject, e = contentOrNull.
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class fY {
    private fY() {
    }

    public static uY g(eY element) {
        return new uY(JsonElementKt.getJsonObject(element.real));
    }

    public static String e(zY primitive) {
        return JsonElementKt.getContentOrNull((JsonPrimitive) primitive.real);
    }
}
