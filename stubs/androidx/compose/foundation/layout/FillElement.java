// Stand-in: Compose's FillElement (fillMaxWidth/Height/Size), a recorded modifier.
package androidx.compose.foundation.layout;

import java.util.List;
import unnamed.ModifierChain;

public final class FillElement extends ModifierChain {
    public FillElement(String name) {
        super(List.of(new ModifierChain.Recorded(name)));
    }
}
