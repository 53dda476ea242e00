// Stand-in: media3's TtmlStyle as TtmlRenderUtil.resolveStyle (CoroutineBuilders.collectFromMap) chains it: add = chain (take the other's attributes this one lacks).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TtmlStyle {
    public final Map<String, Object> attributes = new HashMap<>();

    public TtmlStyle add(TtmlStyle other) {
        if (other != null) {
            other.attributes.forEach(attributes::putIfAbsent);
        }
        return this;
    }
}
