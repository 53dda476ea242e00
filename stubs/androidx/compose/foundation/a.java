// Stand-in: R8's name of Compose's BackgroundKt (a with a brush, b with a colour and shape); backgrounds are recorded.
package androidx.compose.foundation;

import unnamed.ModifierChain;

public final class a {
    private a() {
    }

    public static ModifierChain a(Object modifier, Object brush) { return ModifierChain.record(modifier, "background"); }
    public static ModifierChain a(Object modifier, Object brush, Object shape) { return ModifierChain.record(modifier, "background"); }
    public static ModifierChain a(Object modifier, Object brush, Object shape, int defaults) { return ModifierChain.record(modifier, "background"); }
    public static ModifierChain b(Object modifier, long color, Object shape) { return ModifierChain.record(modifier, "background"); }
}
