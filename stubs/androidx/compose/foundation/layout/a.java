// Stand-in: R8's name of Compose's PaddingKt (padding i/h/j/l, PaddingValues b, aspect c); paddings are recorded, not laid out.
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;

public final class a {
    private a() {
    }

    /** PaddingValues(start, top, end, bottom). */
    public static unnamed.PaddingSpec b(float start, float top, float end, float bottom) { return new unnamed.PaddingSpec(start, top, end, bottom); }
    public static ModifierChain c(Object modifier, float ratio) { return ModifierChain.record(modifier, "aspectRatio"); }
    public static ModifierChain h(Object modifier, float all) { return ModifierChain.record(modifier, "padding"); }
    public static ModifierChain i(Object modifier, float horizontal, float vertical) { return ModifierChain.record(modifier, "padding"); }
    public static ModifierChain j(Object modifier, float horizontal, float vertical, int defaults) { return ModifierChain.record(modifier, "padding"); }
    public static ModifierChain l(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierChain.record(modifier, "padding");
    }
}
