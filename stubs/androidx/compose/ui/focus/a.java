// Stand-in: R8's name of Compose's focus modifiers: b focusRequester, c focusProperties, d focus group, e onFocusChanged.
package androidx.compose.ui.focus;

import kotlin.jvm.functions.Function1;
import unnamed.FocusHandle;
import unnamed.ModifierChain;

public final class a {
    private a() {
    }

    public static ModifierChain b(Object modifier, FocusHandle requester) {
        return ModifierChain.of(modifier).with(new ModifierChain.FocusRequest(requester));
    }

    /**
     * These are only recorded by name here; in Compose they change how focus moves.
     */
    public static ModifierChain c(Object modifier, Object properties) { return ModifierChain.record(modifier, "focusProperties"); }
    public static ModifierChain d(Object modifier) { return ModifierChain.record(modifier, "focusGroup"); }

    public static ModifierChain e(Object modifier, Function1 onFocusChanged) {
        return ModifierChain.of(modifier).with(new ModifierChain.FocusChanged(onFocusChanged));
    }
}
