// Shim: kotlinx.serialization's JsonArray under R8's name: b is the content, as peers.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class QX extends eY {
    public final List<eY> b = new ArrayList<>();

    public QX(JsonArray real) {
        super(real);
        for (JsonElement element : real) {
            b.add(of(element));
        }
    }
}
