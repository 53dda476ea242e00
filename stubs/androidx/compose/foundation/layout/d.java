// Stand-in: R8's name of Compose's SizeKt (fillMaxSize d, fillMaxWidth e/f, fillMaxHeight c, height g, width o, size l); sizes are not laid out.
package androidx.compose.foundation.layout;

import unnamed.ModifierChain;

public final class d {
    /** fillMaxSize's shared element (FillWholeMaxSize). */
    public static final FillElement c = new FillElement("fillMaxSize");

    private d() {
    }

    public static ModifierChain b(Object modifier, float ratio) { return ModifierChain.record(modifier, "aspectRatio"); }
    public static ModifierChain c(Object modifier) { return ModifierChain.record(modifier, "fillMaxHeight"); }
    public static ModifierChain d(Object modifier) { return ModifierChain.record(modifier, "fillMaxSize"); }
    public static ModifierChain e(Object modifier, float fraction) { return ModifierChain.record(modifier, "fillMaxWidth"); }
    public static ModifierChain f(Object modifier) { return ModifierChain.record(modifier, "fillMaxWidth"); }
    public static ModifierChain g(Object modifier, float height) { return ModifierChain.record(modifier, "height"); }
    public static ModifierChain l(Object modifier, float size) { return ModifierChain.record(modifier, "size"); }
    public static ModifierChain o(Object modifier, float width) { return ModifierChain.record(modifier, "width"); }
}
