// Stand-in: Compose's PaddingKt under its own name (see the R8 name a).
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;

public final class PaddingKt {
    public static ModifierChain padding(Object modifier, float horizontal, float vertical) {
        return a.i(modifier, horizontal, vertical);
    }

    public static ModifierChain padding$default(Object modifier, float start, float top, float end, float bottom,
            int defaults) {
        return a.l(modifier, start, top, end, bottom, defaults);
    }
}
