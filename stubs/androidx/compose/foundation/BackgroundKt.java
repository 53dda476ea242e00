// Stand-in: Compose's BackgroundKt under its own name (see the R8 name a).
package androidx.compose.foundation;

import unnamed.ModifierChain;

public final class BackgroundKt {
    public static ModifierChain background(Object modifier, long color, Object shape) {
        return a.b(modifier, color, shape);
    }
}
