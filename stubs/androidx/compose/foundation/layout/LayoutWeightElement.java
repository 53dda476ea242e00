// Stand-in: Compose's LayoutWeightElement (Row/Column weight), a recorded modifier.
package androidx.compose.foundation.layout;

import java.util.List;
import unnamed.ModifierChain;

/**
 * Only records the name "weight"; in Compose this element gives the Row or Column child its weight
 * when laid out.
 */
public final class LayoutWeightElement extends ModifierChain {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        super(List.of(new ModifierChain.Recorded("weight")));
        this.weight = weight;
        this.fill = fill;
    }
}
