// Stand-in: R8's name of Compose's BoxScopeInstance (a); a(modifier, alignment) is align.
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;

public final class b {
    public static final b a = new b();

    public ModifierChain a(Object modifier, Object alignment) {
        return ModifierChain.record(modifier, "align");
    }
}
